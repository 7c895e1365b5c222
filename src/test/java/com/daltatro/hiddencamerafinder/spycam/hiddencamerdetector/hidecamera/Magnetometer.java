/*
 * Test helper that adds a magnetic field sensor to the shadow SensorManager and sends readings to
 * every listener that has registered for it. It must be built before a screen is created, so that
 * the screen can find the sensor.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Gives the phone a magnetometer and an alarm tone that plays, and sends its readings. */
public class Magnetometer {
    private final SensorManager sensorManager;
    private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    public Magnetometer() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(sensor);
        // Every media source reports a duration of 1000 ms and no preparation delay, so the alarm
        // MediaPlayer can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public void send(float x, float y, float z) {
        // Each event carries the three axis values in x, y, z order, with a fixed timestamp.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }
}
