package com.ixtetro.fallbackquiz.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Runs FallbackQuizWorker once a day besides the alarm that MainActivity sets on each start; an
 * existing schedule is kept.
 */
class WorkerScheduler(private val context: Context) {

    fun schedule(context: Context = this.context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            FallbackQuizWorker.NAME + "_daily",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(FallbackQuizWorker::class.java, 1, TimeUnit.DAYS).build()
        )
    }
}
