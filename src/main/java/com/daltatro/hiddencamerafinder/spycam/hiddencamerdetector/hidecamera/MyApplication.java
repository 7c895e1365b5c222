package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * Lets WorkManager initialise itself on demand, the first time SpinActivtiy asks for it.
 */
public class MyApplication extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
