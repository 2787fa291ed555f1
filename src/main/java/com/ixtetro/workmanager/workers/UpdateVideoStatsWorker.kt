package com.ixtetro.workmanager.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixtetro.IxteTro

/**
 * A WorkManager job that AppComponent injects; nothing in the app schedules it or names its
 * work, so a run only takes its injection and succeeds.
 */
class UpdateVideoStatsWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        IxteTro.INSTANCE.applicationComponent.inject(this)
        return Result.success()
    }
}
