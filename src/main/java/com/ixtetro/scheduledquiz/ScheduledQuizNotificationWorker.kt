package com.ixtetro.scheduledquiz

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkerParameters
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository
import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivity
import javax.inject.Inject

/**
 * Fetches and stores the quizzes scheduled for the student, drops the expired ones, then announces
 * the top one that is left; a tap opens ScheduledQuizNotificationActivity, which shows it. With none
 * left nothing is posted.
 */
class ScheduledQuizNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var quizRepository: ScheduledQuizRepository

    override fun doWork(): Result = runBlocking {
        IxteTro.INSTANCE.applicationComponent.inject(this@ScheduledQuizNotificationWorker)
        // A failed fetch leaves the stored quizzes to announce.
        runCatching { quizRepository.fetchQuizData() }
        quizRepository.deleteExpiredNotifications()
        // Room throws on an empty table for a non-null single-row query.
        val top = runCatching { quizRepository.getTopNotification() }.getOrNull()
            ?: return@runBlocking Result.success()

        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(applicationContext, ScheduledQuizNotificationActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(applicationContext, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(top.heading)
            .setContentText(top.title)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
        Result.success()
    }

    companion object {
        private const val CHANNEL_ID = "Quiz"
        private const val NOTIFICATION_ID = 2299
    }
}
