package com.ixtetro.fallbackquiz.fallbackjob

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider
import com.ixtetro.fallbackquiz.worker.FallbackQuizWorker
import javax.inject.Inject

/**
 * The fallback quiz alarm (set by MainActivity on each start) hands the work to
 * FallbackQuizWorker; a run still pending is kept rather than doubled.
 */
class FallbackReceiver : BroadcastReceiver() {

    @Inject
    lateinit var fallbackDao: FallbackQuizDaoProvider

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    override fun onReceive(context: Context, intent: Intent) {
        IxteTro.INSTANCE.applicationComponent.inject(this)
        appPreferences.publishEvent(AnalyticsEvent("fallback_quiz_alarm", hashMapOf<String, Any?>()))
        WorkManager.getInstance(context).enqueueUniqueWork(
            FallbackQuizWorker.NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(FallbackQuizWorker::class.java)
        )
    }
}
