/*
 * Robolectric test of DetectActivity for each of the five meters. It checks that the "whichmeter"
 * extra shows only the matching gauge, that the gauge follows the strength, and that the alarm
 * player is released on pause and made again after resume.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Magnetometer;
import com.github.anastr.speedviewlib.Gauge;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DetectActivityTest {

    @Test
    public void chosenGaugeShowsAndFollowsTheReading() {
        int[] meters = {R.id.meter1, R.id.meter2, R.id.meter3, R.id.meter4, R.id.meter5};
        int[] gauges = {R.id.speedView, R.id.deluxeSpeedView, R.id.speedView3, R.id.awesomeSpeedometer, R.id.awesomeSpeedometer2};
        // One sensor serves every activity built in the loop.
        Magnetometer magnetometer = new Magnetometer();
        for (int chosen = 0; chosen < meters.length; chosen++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectActivity.class)
                    .putExtra("whichmeter", "meter" + (chosen + 1));
            ActivityController<DetectActivity> controller = Robolectric.buildActivity(DetectActivity.class, intent).setup();
            DetectActivity screen = controller.get();
            magnetometer.send(30, 40, 0);
            for (int i = 0; i < meters.length; i++) {
                // Only the chosen meter's container is visible; the other four are GONE.
                assertEquals(i == chosen ? View.VISIBLE : View.GONE, screen.findViewById(meters[i]).getVisibility());
            }
            assertEquals(50f, ((Gauge) screen.findViewById(gauges[chosen])).getSpeed(), 0.001f);
            assertNull(screen.mediaPlayer);

            // Strength 80.5 is above 80, so the alarm starts.
            magnetometer.send(0, 80.5f, 0);
            MediaPlayer alarm = screen.mediaPlayer;
            assertTrue(alarm.isPlaying());
            controller.pause();
            // END means pause released the player rather than only stopping it.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm).getState());

            // After resume, a reading of 85 gives a new playing player in place of the released
            // one.
            controller.resume();
            magnetometer.send(0, 85, 0);
            assertTrue(screen.mediaPlayer.isPlaying());
            controller.pause();
        }
    }
}
