/*
 * Robolectric tests of D_ONE that feed fake magnetometer readings through Magnetometer and check
 * the status label, number, gauge, chart and alarm. The screen takes the field strength as the
 * length of the (x, y, z) vector: for example, 30, 40, 0 gives 50. The Magnetometer must be built
 * before the activity, so that the screen finds a magnetic field sensor when it is created. One
 * test checks each band edge, one checks the rotate dialog's two buttons, and one checks the alert
 * shown when the phone has no sensor.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectOne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Magnetometer;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.DetectActivity;
import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectorTwo.D_TWO;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class D_ONETest {

    /**
     * Reads the status label that names the detected band.
     */
    private String status(D_ONE screen) {
        return ((TextView) screen.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void readingsMoveChartGaugeLabelAndAlarm() {
        // Built before the activity, so the screen sees a sensor and the alarm tone can play.
        Magnetometer magnetometer = new Magnetometer();
        D_ONE screen = Robolectric.buildActivity(D_ONE.class).setup().get();
        LineChart chart = screen.findViewById(R.id.linechart1);
        ProgressiveGauge gauge = screen.findViewById(R.id.pointerSpeedometer3);

        // Strength 50: the gauge follows it at once, the chart gets its first entry, and no
        // MediaPlayer exists yet because 50 does not reach the alarm band.
        magnetometer.send(30, 40, 0);
        assertEquals("METAL DETECTED", status(screen));
        assertEquals(50f, gauge.getSpeed(), 0.001f);
        assertEquals(1, chart.getData().getEntryCount());
        assertNull(screen.mediaPlayer);

        // Strength 100 is the chart's second entry, and the left axis then tops out at 140 while
        // the alarm starts playing.
        magnetometer.send(60, 80, 0);
        assertEquals("POTENTIAL GOLD DETECTED", status(screen));
        assertEquals(100f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals(140f, chart.getAxisLeft().getAxisMaximum(), 0.001f);
        assertTrue(screen.mediaPlayer.isPlaying());

        // the number changes on the sixth reading only
        for (int i = 0; i < 3; i++) {
            magnetometer.send(0, 0, 150);
        }
        // Two readings above and three in this loop make five, so the number still shows its
        // starting "0 μT".
        assertEquals("0 μT", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        magnetometer.send(0, 0, 150);
        assertEquals("150 μT", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        assertEquals("DETECTED HIGH RADIATIONS", status(screen));
        assertNull(screen.mediaPlayer);
        // Each of the six readings added one chart entry, although the number updated only once.
        assertEquals(6, chart.getData().getEntryCount());
    }

    @Test
    public void bandEdgesAndAlarmBounds() {
        Magnetometer magnetometer = new Magnetometer();
        D_ONE screen = Robolectric.buildActivity(D_ONE.class).setup().get();
        // Readings just below, on and just above each edge. They show that 45 and 80 count as
        // metal, 120 and 140 as the lower band, and that only values above 140 read as high
        // radiation.
        float[] readings = {44.9f, 45, 80, 80.1f, 120, 120.1f, 139.9f, 140, 140.1f};
        String[] labels = {"NOTHING DETECTED", "METAL DETECTED", "METAL DETECTED", "POTENTIAL GOLD DETECTED",
                "POTENTIAL GOLD DETECTED", "POTENTIAL GOLD/SILVER DETECTED", "POTENTIAL GOLD/SILVER DETECTED",
                "POTENTIAL GOLD/SILVER DETECTED", "DETECTED HIGH RADIATIONS"};
        // The alarm plays only from just above 80 to just below 140: at exactly 140 the label is
        // still gold/silver but nothing plays.
        boolean[] alarm = {false, false, false, true, true, true, true, false, false};
        for (int i = 0; i < readings.length; i++) {
            magnetometer.send(readings[i], 0, 0);
            assertEquals("at " + readings[i], labels[i], status(screen));
            assertEquals("alarm at " + readings[i], alarm[i], screen.mediaPlayer != null && screen.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void rotateDialogPassClosesAndFailStopsIt() {
        // Built only to give the phone a sensor; the readings are not used.
        new Magnetometer();
        Robolectric.buildActivity(D_ONE.class).setup();
        Dialog rotate = ShadowDialog.getLatestDialog();
        rotate.findViewById(R.id.pass_btn).performClick();
        assertFalse(rotate.isShowing());

        // The pass button closed the first dialog without saving anything, so a new screen shows
        // it again.
        Robolectric.buildActivity(D_ONE.class).setup();
        rotate = ShadowDialog.getLatestDialog();
        assertTrue(rotate.isShowing());
        rotate.findViewById(R.id.fail_btn).performClick();
        assertFalse(rotate.isShowing());

        // After fail, a newly created D_ONE creates no rotate dialog at all, so that choice lasts
        // beyond the screen that received it.
        D_ONE again = Robolectric.buildActivity(D_ONE.class).setup().get();
        assertNull(again.rotateDialog);
    }

    @Test
    public void everyDetectorAlertsWithoutMagnetometer() {
        // No Magnetometer is built in this test, so none of these screens finds a magnetic field
        // sensor.
        Class<?>[] screens = {D_ONE.class, D_TWO.class, DetectActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(screen.getName(), alert.isShowing());
            // The alert's message is read as the first child of its content view.
            TextView message = (TextView) ((ViewGroup) alert.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(message.getText().toString().contains("does not have a magnetic field sensor"));
            if (activity instanceof D_ONE) {
                // the rotate dialog is closed so that only the alert stays
                assertFalse(((D_ONE) activity).rotateDialog.isShowing());
            }
        }
    }
}
