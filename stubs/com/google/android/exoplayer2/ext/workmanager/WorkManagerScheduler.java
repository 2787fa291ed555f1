// Stand-in for ExoPlayer's WorkManager extension (com.google.android.exoplayer2.ext.workmanager),
// which no registry serves. It does the extension's job with the served WorkManager: when the
// download requirements are met, a unique work request starts the download service again.
package com.google.android.exoplayer2.ext.workmanager;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;

public final class WorkManagerScheduler implements Scheduler {
    /**
     * DEVICE_IDLE is counted as supported on every Android version here, unlike ExoPlayer's
     * scheduler, which counts it only from API 23. Below API 23, schedule sets no idle constraint,
     * so the work can run while the device is in use; SchedulerWorker then finds the idle
     * requirement unmet and returns retry instead of starting the service.
     */
    private static final int SUPPORTED_REQUIREMENTS = Requirements.NETWORK | Requirements.NETWORK_UNMETERED
            | Requirements.DEVICE_IDLE | Requirements.DEVICE_CHARGING | Requirements.DEVICE_STORAGE_NOT_LOW;
    private static final String KEY_REQUIREMENTS = "requirements";
    private static final String KEY_SERVICE_ACTION = "service_action";
    private static final String KEY_SERVICE_PACKAGE = "service_package";

    private final WorkManager workManager;
    private final String workName;

    public WorkManagerScheduler(Context context, String workName) {
        this.workManager = WorkManager.getInstance(context.getApplicationContext());
        this.workName = workName;
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        Constraints.Builder constraints = new Constraints.Builder();
        if (requirements.isUnmeteredNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.UNMETERED);
        } else if (requirements.isNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        constraints.setRequiresCharging(requirements.isChargingRequired());
        if (requirements.isIdleRequired() && Util.SDK_INT >= 23) {
            constraints.setRequiresDeviceIdle(true);
        }
        constraints.setRequiresStorageNotLow(requirements.isStorageNotLowRequired());
        Data inputData = new Data.Builder()
                .putInt(KEY_REQUIREMENTS, requirements.getRequirements())
                .putString(KEY_SERVICE_PACKAGE, servicePackage)
                .putString(KEY_SERVICE_ACTION, serviceAction)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SchedulerWorker.class)
                .setConstraints(constraints.build())
                .setInputData(inputData)
                .build();
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request);
        return true;
    }

    @Override
    public boolean cancel() {
        workManager.cancelUniqueWork(workName);
        return true;
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        return requirements.filterRequirements(SUPPORTED_REQUIREMENTS);
    }

    /** Starts the download service once WorkManager finds the constraints met. */
    public static final class SchedulerWorker extends Worker {
        public SchedulerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            Data data = getInputData();
            Requirements requirements = new Requirements(data.getInt(KEY_REQUIREMENTS, 0));
            if (requirements.getNotMetRequirements(getApplicationContext()) != 0) {
                return Result.retry();
            }
            Intent intent = new Intent(data.getString(KEY_SERVICE_ACTION))
                    .setPackage(data.getString(KEY_SERVICE_PACKAGE));
            Util.startForegroundService(getApplicationContext(), intent);
            return Result.success();
        }
    }
}
