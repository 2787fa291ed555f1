/*
 * Runs under WorkManager and shows one fallback quiz per run. It injects its dao, reads the saved
 * offset, fetches the row at that offset and, only if a row comes back, moves the offset on before
 * building and posting the notification. The offset lives in the app's default shared preferences,
 * so runs started by any scheduler share it and each run that finds a row moves it by one. Every
 * notification uses the same id, so a new run's quiz replaces the one still on screen.
 */
package com.ixtetro.fallbackquiz.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkerParameters
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.defaultPrefs
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider
import com.ixtetro.fallbackquiz.ui.FallbackActionHandlerActivity
import javax.inject.Inject

/**
 * Shows the next stored fallback quiz as a notification, one row per run in id order; the position
 * is kept in "fallback_quiz_offset". With no row left nothing is shown. A tap hands the quiz's
 * deeplink to FallbackActionHandlerActivity.
 */
class FallbackQuizWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * Set by the application component at the start of doWork, not by the constructor; reading it
     * before that injection throws.
     */
    @Inject
    lateinit var fallbackDao: FallbackQuizDaoProvider

    /**
     * runBlocking holds the worker's thread until the block returns, so the Result is reported
     * only after the notification is posted or skipped.
     */
    override fun doWork(): Result = runBlocking {
        // Must run first: the dao is read two lines below.
        IxteTro.INSTANCE.applicationComponent.inject(this@FallbackQuizWorker)
        val prefs = defaultPrefs(applicationContext)
        // The first run ever reads 0, the first row.
        val offset = prefs.getInt(OFFSET_KEY, 0)
        // With no row at this offset the run ends as success and the offset stays put, so later
        // runs ask for the same offset again.
        val quiz = fallbackDao.getByOffset(offset) ?: return@runBlocking Result.success()
        // An offset of 3 shows the row found at 3 and stores 4 for the next run.
        prefs.edit { putInt(OFFSET_KEY, offset + 1) }

        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O, and this channel must exist before a
        // notification can name it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // A null deeplink becomes an empty string, so every value in the map is a String.
        val data = hashMapOf(
            "event" to "fallback_quiz",
            "source" to "fallback_quiz",
            "deeplink" to quiz.deeplink.orEmpty()
        )
        val intent = Intent(applicationContext, FallbackActionHandlerActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("data", data)
        // The fixed request code with FLAG_UPDATE_CURRENT reuses the earlier pending intent but
        // with this run's extras, so a tap carries the newest quiz's deeplink.
        val pendingIntent = PendingIntent.getActivity(applicationContext, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        // The question is used first, then the description, then an empty string.
        val text = quiz.question ?: quiz.description.orEmpty()
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(quiz.title ?: quiz.heading.orEmpty())
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The fixed id replaces any notification still showing from an earlier run.
        manager.notify(NOTIFICATION_ID, notification)
        Result.success()
    }

    companion object {
        /**
         * WorkerScheduler builds its unique work name from this value ("fallback_quiz_daily").
         */
        const val NAME = "fallback_quiz"
        private const val OFFSET_KEY = "fallback_quiz_offset"
        private const val CHANNEL_ID = "Quiz"
        private const val NOTIFICATION_ID = 2298
    }
}
