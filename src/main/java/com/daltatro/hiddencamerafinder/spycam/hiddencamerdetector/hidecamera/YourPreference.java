package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags kept in SharedPreferences, such as "rot" once the rotate-phone dialog is not to be
 * shown again.
 */
public class YourPreference {
    private final SharedPreferences sharedPreferences;

    private YourPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("YourPreference", Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(Context context) {
        return new YourPreference(context);
    }

    public boolean getData(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void saveData(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
