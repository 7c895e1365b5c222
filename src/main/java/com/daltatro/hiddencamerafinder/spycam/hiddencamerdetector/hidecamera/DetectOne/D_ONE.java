/*
 * Reads the device's magnetic field sensor while the screen is in the foreground and turns each
 * reading into a single field strength. Each reading is appended to a scrolling line chart, shown
 * on a gauge and used to pick a status label, and the numeric text is refreshed on every sixth
 * reading. An alarm tone plays while the strength stays in a middle band. The tone player is
 * shared state: it is created when needed and released when the reading leaves that band or the
 * activity pauses. On launch a rotate-phone dialog may appear, and a second dialog appears when no
 * magnetometer exists.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectOne;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.MainActivity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.YourPreference;

/**
 * Registered both as the sensor listener and as the chart's selection listener; the selection
 * callbacks and onAccuracyChanged do nothing.
 */
public class D_ONE extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {
    private SensorManager sensorManager;
    TextView m_value;
    private LineChart mChart;
    private TextView value;
    /**
     * Holds one raw sound resource; only index 0 is read.
     */
    int[] beep = new int[]{R.raw.alarm_tone};
    /**
     * Null whenever no tone is active, so a null check decides whether a new player must be
     * created.
     */
    MediaPlayer mediaPlayer;
    TextView status;
    Dialog rotateDialog;
    /**
     * Counts readings since the last text refresh and goes back to 0 after reaching 6.
     */
    int counter = 0;
    YourPreference yourPreference;

    @Override
    public void onBackPressed() {
        // Starting MainActivity and finishing this activity replaces the default back behaviour,
        // so this screen is removed from the stack.
        Intent i = new Intent(D_ONE.this, MainActivity.class);
        startActivity(i);
        finish();
    }


    ProgressiveGauge speedometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.hidden_cam);
        yourPreference = YourPreference.getInstance(this);
        // The dialog appears unless "rot" is stored as true. pass_btn only closes it, so it
        // returns on the next launch; fail_btn also saves true, which suppresses it for good.
        if (!yourPreference.getData("rot")) {
            rotateDialog = new Dialog(D_ONE.this);
            rotateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rotateDialog.setContentView(R.layout.rotate_phone);
            rotateDialog.show();
            TextView pass_btn = rotateDialog.findViewById(R.id.pass_btn);
            TextView fail_btn = rotateDialog.findViewById(R.id.fail_btn);
            pass_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateDialog.dismiss();
                }
            });
            fail_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateDialog.dismiss();
                    yourPreference.saveData("rot", true);
                }
            });
        }
        m_value = findViewById(R.id.textView2);
        status = findViewById(R.id.textView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            // rotateDialog is still null when the preference skipped the dialog. Closing it here
            // keeps it from stacking under the sensor alert.
            if (rotateDialog != null) {
                if (rotateDialog.isShowing()) {
                    rotateDialog.dismiss();
                }
            }
            Log.d("D_ONE", "Your Phone Does Not Have A Magnetic Field Sensor, Please Check On Another Phone With Builtin Magnetic Sensor");
            Dialog alertdialog = new Dialog(D_ONE.this);
            alertdialog.setContentView(R.layout.alert_dialog);
            alertdialog.setTitle("Sensor Info.");
            alertdialog.show();
        }

        mChart = findViewById(R.id.linechart1);
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(true);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.parseColor("#000d00"));
        // An empty LineData is installed so that addEntry finds non-null data; the data set itself
        // is created on the first reading.
        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextColor(Color.WHITE);
        XAxis xl = mChart.getXAxis();
        xl.setTextColor(Color.WHITE);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // These are only starting bounds. Each reading resets the maximum to magnitude + 40, while
        // the minimum stays at 0.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {


        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // This is the Euclidean length of the field vector in microtesla. For example, x=30,
            // y=40, z=0 gives 50.
            float magnitude = (float) Math.sqrt((x * x + y * y + z * z));

            // Every reading is charted, but the text below changes only on every sixth reading to
            // limit redraws.
            addEntry(magnitude);
            counter++;
            if (counter >= 6) {
                // The cast truncates, so a reading of 57.9 is shown as "57 μT".
                m_value.setText(String.valueOf((int) magnitude) + " \u03BCT");
                counter = 0;
            }

            YAxis leftAxis = mChart.getAxisLeft();
            // The axis top follows the latest reading, so a reading of 60 sets it to 100.
            leftAxis.setAxisMaximum(magnitude + 40f);


            speedometer = findViewById(R.id.pointerSpeedometer3);

            speedometer.setSpeedAt(magnitude);

            // The tone band is open at both ends, (80, 140). The next if is its exact complement,
            // so each reading either starts or keeps the tone, or stops and releases the player.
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

            // The labels use different edges from the tone band. A reading of 80 shows METAL with
            // no tone. A reading of 140 shows GOLD/SILVER while the tone stops.
            if (magnitude < 45.0f) {
                status.setText("NOTHING DETECTED");
            } else if (magnitude >= 45.0f && magnitude <= 80.0f) {
                status.setText("METAL DETECTED");
            } else if (magnitude > 80.0f && magnitude <= 120.0f) {
                status.setText("POTENTIAL GOLD DETECTED");
            } else if (magnitude > 120.0f && magnitude <=140.0f){
                status.setText("POTENTIAL GOLD/SILVER DETECTED");
            }else if (magnitude > 140.0f){
                status.setText("DETECTED HIGH RADIATIONS");
            }




        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Does nothing if the chart has no data. Otherwise it creates data set 0 on first use, appends
     * the point, refreshes the chart and scrolls to the newest point.
     */
    private void addEntry(float magnitude) {
        LineData data = mChart.getData();
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createSet();
                data.addDataSet(set);
            }

            // The x value is the entry count before this point is added, so readings land at x =
            // 0, 1, 2 and so on.
            data.addEntry(new Entry(set.getEntryCount(), magnitude), 0);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most 2000 x units are visible at once. Together with moveViewToX, older points
            // scroll off to the left.
            mChart.setVisibleXRangeMaximum(2000);
            mChart.moveViewToX(data.getEntryCount());
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Builds the single white line series without circles or value labels. Its label is what the
     * legend shows.
     */
    private LineDataSet createSet() {
        LineDataSet set = new LineDataSet(null, "Hidden Camera Graph");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.WHITE);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setFillAlpha(65);
        set.setFillColor(Color.WHITE);
        set.setHighLightColor(Color.WHITE);
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        return set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits readings to the time the activity
        // is in the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops readings in the background. Releasing the player here keeps the tone
        // from continuing after the screen is left.
        sensorManager.unregisterListener(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
