/*
 * One Robolectric test clicks each of the four cards on TipTricks, takes the Intent the click
 * started, checks its "type" extra and opens Tips_Details with that Intent. It then checks that
 * only the first tipCounts rows and tips are visible. It also checks that the last visible tip
 * starts with the expected text.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Tips_And_Trick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipTricksTest {

    @Test
    public void eachCardShowsItsTipsAndHidesTheOtherRows() {
        TipTricks menu = Robolectric.buildActivity(TipTricks.class).setup().get();
        // These are parallel arrays: card i starts type types[i], which shows tipCounts[i] tips,
        // and the last of them begins with lastTips[i].
        int[] cards = {R.id.maincamera1, R.id.maincamera2, R.id.maincamer33, R.id.maincamera};
        String[] types = {"bed", "room", "bath", "out"};
        int[] tipCounts = {6, 5, 4, 2};
        String[] lastTips = {"6. Coffee Maker", "These steps can save you", "4. Lamps and bulb", "Some of these tips"};
        int[] rows = {R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5, R.id.ly6};
        int[] tips = {R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4, R.id.tip5, R.id.tip6};
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only its own
            // card's Intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(types[i], started.getStringExtra("type"));

            Tips_Details details = Robolectric.buildActivity(Tips_Details.class, started).setup().get();
            for (int row = 0; row < rows.length; row++) {
                // For example, "bath" has 4 tips, so rows 1 to 4 must be VISIBLE and rows 5 and 6
                // GONE.
                int expected = row < tipCounts[i] ? View.VISIBLE : View.GONE;
                assertEquals(types[i] + " row " + (row + 1), expected, details.findViewById(rows[row]).getVisibility());
                assertEquals(expected, details.findViewById(tips[row]).getVisibility());
            }
            // For "bed", tipCounts 6 picks tips[5], the tip6 view.
            String last = ((TextView) details.findViewById(tips[tipCounts[i] - 1])).getText().toString();
            assertTrue(types[i], last.startsWith(lastTips[i]));
        }
    }
}
