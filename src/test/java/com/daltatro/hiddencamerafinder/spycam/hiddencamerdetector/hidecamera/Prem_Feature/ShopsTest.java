/*
 * Robolectric tests of the two shops. Buying an item costs exactly its price from "totalcoin",
 * saves "done" under the item's key, and opens the target screen with the item's extra. Once
 * bought, an item's card is hidden and a tap opens the screen at once. With one coin too few, the
 * shop shows a toast and changes nothing.
 */
package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Infrared.MyInfraredCam;
import com.spy_cam.hidden_cameradetector.spycamera_detector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The meters shop and the infrared shop: the same flows with their own prices, keys and extras. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    /**
     * The image, price, key and extra arrays are parallel: index i of each describes the same
     * meter, and the colour arrays work the same way.
     */
    private static final int[] METER_IMAGES = {R.id.meter1, R.id.meter2, R.id.meter3, R.id.meter4, R.id.meter5};
    private static final int[] METER_PRICES = {500, 400, 300, 200, 100};
    private static final String[] METER_KEYS = {"meter1pref", "meter2pref", "meter3pref", "meter4pref", "meter5pref"};
    private static final String[] METERS = {"meter1", "meter2", "meter3", "meter4", "meter5"};
    private static final int[] COLOR_IMAGES = {R.id.imageRed, R.id.imagePink, R.id.imageBlue, R.id.imagegreen,
            R.id.imageOragne, R.id.imageYellow};
    private static final int[] COLOR_PRICES = {100, 100, 100, 100, 100, 100};
    private static final String[] COLOR_KEYS = {"imageRed1", "imagepink2", "imageblue3", "imagegreenn4",
            "imageoragne5", "imageyellow6"};
    private static final String[] COLORS = {"imagered", "imagepink", "imageblue", "imagegreen", "imageoragne",
            "imageyellow"};
    /**
     * Holds six cards, while the meter loops run only over the five meter images.
     */
    private static final int[] CARDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6};

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void metersUnlockAtTheirExactPriceAndOpenTheMeter() {
        buyEachAtExactPrice(Robolectric.buildActivity(ScannerSelectActivity.class).setup(),
                METER_IMAGES, METER_PRICES, METER_KEYS, DetectActivity.class, "whichmeter", METERS);
    }

    @Test
    public void colourModesUnlockAtTheirExactPriceAndOpenTheCamera() {
        buyEachAtExactPrice(Robolectric.buildActivity(InfraSelect_Actvity.class).setup(),
                COLOR_IMAGES, COLOR_PRICES, COLOR_KEYS, MyInfraredCam.class, "whichcolor", COLORS);
    }

    private void buyEachAtExactPrice(ActivityController<? extends Activity> controller, int[] images, int[] prices,
                                     String[] keys, Class<?> opens, String extra, String[] values) {
        Activity shop = controller.get();
        for (int i = 0; i < images.length; i++) {
            // Sets the balance to exactly the price, so a purchase must leave it at 0.
            SharedPrefUtils.saveData(context, "totalcoin", prices[i]);
            shop.findViewById(images[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The price in the dialog text comes from the item's entry in prices, for example
            // "Spend 500 Coin…" for the first meter.
            assertEquals("Spend " + prices[i] + " Coin to unlock this feature for ever.",
                    ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
            dialog.findViewById(R.id.btn_okay).performClick();

            assertFalse(dialog.isShowing());
            // 0 here shows that exactly the price was taken, no more and no less.
            assertEquals(0, SharedPrefUtils.getIntData(context, "totalcoin"));
            assertEquals("done", SharedPrefUtils.getStringData(context, keys[i]));
            assertOpened(shop, opens, extra, values[i]);
        }

        // back in the shop, every bought card is hidden and a tap opens at once, for free
        controller.pause().resume();
        // pause().resume() makes the shop read the saved keys again before the cards are checked.
        for (int i = 0; i < images.length; i++) {
            assertEquals(View.GONE, shop.findViewById(CARDS[i]).getVisibility());
            Dialog lastDialog = ShadowDialog.getLatestDialog();
            shop.findViewById(images[i]).performClick();
            // The latest dialog is still the old one, so a bought item opens without asking again.
            assertSame(lastDialog, ShadowDialog.getLatestDialog());
            assertOpened(shop, opens, extra, values[i]);
        }
        assertEquals(0, SharedPrefUtils.getIntData(context, "totalcoin"));
    }

    private void assertOpened(Activity shop, Class<?> screen, String extra, String value) {
        Intent started = shadowOf(shop).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }

    @Test
    public void oneCoinShortShowsTheToastAndChangesNothing() {
        Class<?>[] shops = {ScannerSelectActivity.class, InfraSelect_Actvity.class};
        int[] firstImages = {R.id.meter1, R.id.imageRed};
        int[] prices = {500, 100};
        String[] keys = {"meter1pref", "imageRed1"};
        for (int i = 0; i < shops.length; i++) {
            // One coin below the price, for example 499 for the first meter.
            SharedPrefUtils.saveData(context, "totalcoin", prices[i] - 1);
            Activity shop = Robolectric.buildActivity(shops[i].asSubclass(Activity.class)).setup().get();
            shop.findViewById(firstImages[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_okay).performClick();

            assertEquals("You Do not have enough Coins", ShadowToast.getTextOfLatestToast());
            // The dialog stays open after the refusal, so the user can still cancel.
            assertTrue(dialog.isShowing());
            assertEquals(prices[i] - 1, SharedPrefUtils.getIntData(context, "totalcoin"));
            assertNull(SharedPrefUtils.getStringData(context, keys[i]));
            // Nothing was started and the first card stays visible, so a refused purchase leaves
            // both the screen and the stored values as they were.
            assertNull(shadowOf(shop).getNextStartedActivity());
            assertEquals(View.VISIBLE, shop.findViewById(CARDS[0]).getVisibility());

            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
