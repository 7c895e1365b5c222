package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The coin total, spin count, unlock flags and refill flag, all in one SharedPreferences file so
 * that every screen sees the same values.
 */
public class SharedPrefUtils {
    private static final String PREFS_NAME = "SharedPrefUtils";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** 0 when the key was never saved. */
    public static int getIntData(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /** null when the key was never saved, which the screens read as "not bought". */
    public static String getStringData(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The refill flag, "notdone" until the first refill. */
    public static String getStringDatarefill(Context context, String key) {
        return prefs(context).getString(key, "notdone");
    }

    /** The stored spin count, read as getIntData reads it. */
    public static int gettotalspin(Context context, String key) {
        return getIntData(context, key);
    }
}
