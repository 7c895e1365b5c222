package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad network: no ad SDK is bundled, so no interstitial is ever loaded and no
 * banner is shown.
 */
public class AdManager {

    /**
     * Opens the intent at once, as the real call does when no interstitial is loaded.
     */
    public static void showInterAd(Activity activity, Intent intent, int adIndex) {
        activity.startActivity(intent);
    }

    /**
     * Leaves the banner container as it is.
     */
    public static void loadBannerAd(Activity activity, LinearLayout container) {
    }
}
