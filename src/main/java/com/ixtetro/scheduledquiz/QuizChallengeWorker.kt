package com.ixtetro.scheduledquiz

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the quiz challenge: ScheduledQuizNotificationWorker runs every few hours and posts the
 * next stored quiz notification; an existing schedule is kept.
 */
class QuizChallengeWorker(private val context: Context) {

    fun schedule(context: Context = this.context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(
                ScheduledQuizNotificationWorker::class.java, REPEAT_HOURS, TimeUnit.HOURS
            ).build()
        )
    }

    companion object {
        const val NAME = "quiz_challenge"
        private const val REPEAT_HOURS = 4L
    }
}
