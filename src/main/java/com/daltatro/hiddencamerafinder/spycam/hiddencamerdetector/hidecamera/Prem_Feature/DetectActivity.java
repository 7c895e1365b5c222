/*
 * Shows the strength of the phone's magnetic field on one of five speedometer-style gauges and
 * plays an alarm when the field is strong. onCreate reads the "whichmeter" extra and shows a
 * dialog when the device has no magnetic field sensor. onResume registers this activity for
 * magnetic readings and onPause unregisters it and frees the alarm player. Each reading in
 * onSensorChanged is reduced to one number, which moves the chosen gauge and feeds the alarm
 * check.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.app.Dialog;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.github.anastr.speedviewlib.DeluxeSpeedView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.data.LineData;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

public class DetectActivity extends AppCompatActivity implements SensorEventListener {
    private SensorManager sensorManager;

    /**
     * Alarm player: null until the first reading over the limit, and set back to null in onPause.
     */
    MediaPlayer mediaPlayer;

    /**
     * Containers for the five gauges; onSensorChanged makes visible the one named by whichmeter.
     */
    RelativeLayout meter1, meter2, meter3, meter4, meter5;
    /**
     * Gauge key from the launching intent, matched against "meter1" to "meter5".
     */
    String whichmeter;
    /**
     * Alarm sounds; only the first entry is played.
     */
    int[] beep = {R.raw.alarm_tone};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect);

      whichmeter=  getIntent().getStringExtra("whichmeter");

        meter1 = findViewById(R.id.meter1);
        meter2 = findViewById(R.id.meter2);
        meter3 = findViewById(R.id.meter3);
        meter4 = findViewById(R.id.meter4);
        meter5 = findViewById(R.id.meter5);


        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The dialog only informs the user: the activity stays open and onCreate carries on.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Dialog dialog = new Dialog(DetectActivity.this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setTitle("Sensor Info.");
            dialog.show();
        }

        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float mag_x = sensorEvent.values[0];
            float mag_y = sensorEvent.values[1];
            float mag_z = sensorEvent.values[2];
            // Length of the field vector across the three axes, in microtesla. For example, x=30,
            // y=40, z=0 gives sqrt(900+1600+0)=50.
            float magnetic_Field = (float) Math.sqrt(mag_x * mag_x + mag_y * mag_y + mag_z * mag_z);

           // The key is read again from the launching intent on every reading.
           whichmeter= getIntent().getStringExtra("whichmeter");
            // A key other than the five cases leaves every gauge hidden, but the alarm check below
            // still runs.
            switch (whichmeter) {
                case "meter1":
                    meter1.setVisibility(View.VISIBLE);
                    // The gauge view is looked up on every reading and set to the field strength,
                    // so a reading of 50 puts the needle at 50.
                    PointerSpeedometer speedView = findViewById(R.id.speedView);
                    speedView.setSpeedAt(magnetic_Field);
                    break;
                case "meter2":
                    meter2.setVisibility(View.VISIBLE);
                    DeluxeSpeedView deluxeSpeedView = findViewById(R.id.deluxeSpeedView);
                    deluxeSpeedView.setSpeedAt(magnetic_Field);
                    break;
                case "meter3":
                    meter3.setVisibility(View.VISIBLE);
                    SpeedView speedView3 = findViewById(R.id.speedView3);
                    speedView3.setSpeedAt(magnetic_Field);
                    break;
                case "meter4":
                    meter4.setVisibility(View.VISIBLE);
                    AwesomeSpeedometer awesomeSpeedometer = findViewById(R.id.awesomeSpeedometer);
                    awesomeSpeedometer.setSpeedAt(magnetic_Field);
                    break;
                case "meter5":
                    meter5.setVisibility(View.VISIBLE);
                    AwesomeSpeedometer awesomeSpeedometer2 = findViewById(R.id.awesomeSpeedometer2);
                    awesomeSpeedometer2.setSpeedAt(magnetic_Field);
                    break;
            }



            // Above 80 the alarm plays, e.g. 50 stays silent and 85 plays. The player is created
            // once and reused until onPause releases it. start() runs again on every reading over
            // the limit.
            if (magnetic_Field > 80) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, beep[0]);
                }
                mediaPlayer.start();
            }


        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the fastest rate, onSensorChanged can run many times a second, and each call does a
        // view lookup and the alarm check.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        // The alarm stops with the readings; the next reading over 80 after onResume makes a new
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
