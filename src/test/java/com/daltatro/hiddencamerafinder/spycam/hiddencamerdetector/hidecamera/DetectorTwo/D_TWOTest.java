/*
 * Robolectric test of D_TWO, which uses its own labels for the same strength bands and shows each
 * axis along with the strength. The per-axis and strength numbers update only on the sixth
 * reading, while the label, gauge and alarm follow every reading.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.DetectorTwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Magnetometer;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class D_TWOTest {

    private String text(D_TWO screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void axesAndStrengthShowOnSixthReadingWithItsOwnLabels() {
        Magnetometer magnetometer = new Magnetometer();
        D_TWO screen = Robolectric.buildActivity(D_TWO.class).setup().get();

        // The strength is the square root of (400 + 900 + 100), about 37.4, which is below the
        // metal band.
        magnetometer.send(20, 30, 10);
        assertEquals("NO METAL DETECTED", text(screen, R.id.tv_rec_found));
        magnetometer.send(30, 40, 0);
        assertEquals("SMALL METAL DETECTED", text(screen, R.id.tv_rec_found));
        for (int i = 0; i < 3; i++) {
            magnetometer.send(60, 80, 0);
        }
        assertEquals("POTENTIAL METAL DETECTED", text(screen, R.id.tv_rec_found));
        assertTrue(screen.mediaPlayer.isPlaying());
        // Five readings have arrived so far, so the axis number has not changed yet.
        assertEquals("0", text(screen, R.id.tv_rec_x));

        // Sixth reading: each axis is shown cut toward zero (-72.8 becomes -72), and the strength
        // is the square root of (5299.84 + 9254.44 + 98.01), about 121.04. The label shows 121,
        // while the gauge keeps the fraction.
        magnetometer.send(-72.8f, 96.2f, 9.9f);
        assertEquals("-72", text(screen, R.id.tv_rec_x));
        assertEquals("96", text(screen, R.id.tv_rec_y));
        assertEquals("9", text(screen, R.id.tv_rec_z));
        assertEquals("121 μT", text(screen, R.id.tv_rec_main));
        assertEquals("POTENTIAL METAL/SILVER DETECTED", text(screen, R.id.tv_rec_found));
        assertEquals(121.04f, ((PointerSpeedometer) screen.findViewById(R.id.pointerSpeedometer1)).getSpeed(), 0.01f);

        // Strength 150 is above 140, so the alarm player is released and set to null.
        magnetometer.send(0, 150, 0);
        assertEquals("DETECTED HIGH RADIATIONS", text(screen, R.id.tv_rec_found));
        assertNull(screen.mediaPlayer);
    }
}
