/*
 * Robolectric test that FeedbackAcitvity puts a visible message first in its content view,
 * starting with the thank-you text.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAcitvityTest {

    @Test
    public void showsItsLayout() {
        FeedbackAcitvity screen = Robolectric.buildActivity(FeedbackAcitvity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        TextView message = (TextView) content.getChildAt(0);
        assertTrue(message.isShown());
        assertTrue(message.getText().toString().startsWith("Thank you for using the detector"));
    }
}
