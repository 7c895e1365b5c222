package com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.Worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.daltatro.hiddencamerafinder.spycam.hiddencamerdetector.hidecamera.Prem_Feature.SharedPrefUtils;

/**
 * Runs 4 hours after a refill and allows the next one by setting "refill" back to "notdone".
 */
public class Refiil_Worker extends Worker {

    public Refiil_Worker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        SharedPrefUtils.saveData(getApplicationContext(), "refill", "notdone");
        return Result.success();
    }
}
