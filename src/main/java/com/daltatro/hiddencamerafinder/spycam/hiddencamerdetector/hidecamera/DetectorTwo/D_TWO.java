/*
 * Reads the device's magnetic field sensor while in the foreground and reports the field strength
 * on a pointer gauge. The three axis values and the strength are shown as whole numbers on every
 * sixth reading, along with a metal-oriented status label. The same band of strength between 80
 * and 140 plays an alarm tone, using the same create-on-demand and release-on-exit player as the
 * charted variant. No chart is drawn on this screen.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectorTwo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.MainActivity;

public class D_TWO extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {
    private SensorManager sensorManager;
    /**
     * These four views are updated together only when counter reaches 6.
     */
    TextView m_value, x_t, y_t, z_t;
    private TextView value;
    int[] beep = new int[]{R.raw.alarm_tone};
    /**
     * Null whenever no tone is active; it is created in onSensorChanged and released when the
     * reading leaves the band or in onPause.
     */
    MediaPlayer mediaPlayer;
    TextView status;
    int counter = 0;

    @Override
    public void onBackPressed() {
        // Returns to MainActivity and finishes this activity instead of using the default back
        // behaviour.
        Intent i = new Intent(D_TWO.this, MainActivity.class);
        startActivity(i);
        finish();
    }

   PointerSpeedometer speedometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.recording_acitvity);
        x_t = findViewById(R.id.tv_rec_x);
        y_t = findViewById(R.id.tv_rec_y);
        z_t = findViewById(R.id.tv_rec_z);
        m_value = findViewById(R.id.tv_rec_main);
        status = findViewById(R.id.tv_rec_found);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without a magnetometer only the alert is shown. Setup continues, but no readings will
        // arrive.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Log.d("D_TWO", "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            Dialog alertdialog = new Dialog(D_TWO.this);
            alertdialog.setContentView(R.layout.alert_dialog);
            alertdialog.setTitle("Sensor Info.");
            alertdialog.show();

        }

        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {


        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Euclidean length of the field in microtesla. For example, x=3, y=4, z=12 gives 13.
            float magnitude = (float) Math.sqrt((x * x + y * y + z * z));
            counter++;
            if (counter >= 6) {
                // The casts truncate toward zero, so -12.7 is shown as "-12".
                x_t.setText(String.valueOf((int) x));
                y_t.setText(String.valueOf((int) y));
                z_t.setText(String.valueOf((int) z));
                m_value.setText(String.valueOf((int) magnitude) + " \u03BCT");
                counter = 0;
            }



            // The gauge is looked up on every reading and set to the untruncated magnitude.
            speedometer = findViewById(R.id.pointerSpeedometer1);

            speedometer.setSpeedAt(magnitude);

            // The tone plays only for readings strictly between 80 and 140. The following check is
            // the exact complement and releases the player, so a new one is created when the
            // reading re-enters the band.
            if (((magnitude > 80.0f) && (magnitude < 140.0f))) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, beep[0]);
                }
                mediaPlayer.start();
            }

            if (((magnitude <= 80.0f) || (magnitude >= 140.0f))) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    // a stopped player cannot be restarted, so create a fresh one next time
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }

            // These label edges differ from the tone band. A reading of 80 reads SMALL METAL with
            // no tone, and 140 reads METAL/SILVER while the tone stops.
            if (magnitude < 45.0f) {
                status.setText("NO METAL DETECTED");
            } else if (magnitude >= 45.0f && magnitude <= 80.0f) {
                status.setText("SMALL METAL DETECTED");
            } else if (magnitude > 80.0f && magnitude <= 120.0f) {
                status.setText("POTENTIAL METAL DETECTED");
            } else if (magnitude > 120.0f && magnitude <= 140.0f){
                status.setText("POTENTIAL METAL/SILVER DETECTED");
            }else if (magnitude > 140.0f){
                status.setText("DETECTED HIGH RADIATIONS");
            }



        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }



    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The listener is removed again in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the sensor listener and frees the tone player, so no readings or sound continue
        // in the background.
        sensorManager.unregisterListener(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
