package com.ixtetro.ui.quiz

import com.evernote.android.job.DailyJob
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.ixtetro.IxteTro
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.quiz.mapper.QuizDetailsMapper
import com.ixtetro.data.quiz.remote.QuizService
import com.ixtetro.data.quiz.repository.QuizRepositoryImpl
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

/**
 * The daily quiz fetch (tag "fetch_quiz_job", scheduled by MainActivity as a DailyJob): loads the
 * first page of active quizzes and schedules one QuizNotifyJob at the start of each quiz that has
 * not started yet and has no alert yet, with the extras that QuizNotifyJob hands to the quiz
 * alert; the quizzes are kept as the fallback quizzes too. A failed fetch waits for the next day's
 * run.
 */
class FetchQuizJob : DailyJob() {

    override fun onRunDailyJob(params: Params): DailyJobResult {
        val quizzes = try {
            QuizRepositoryImpl(
                RepositoryProvider.instance.retrofit.create(QuizService::class.java),
                QuizDetailsMapper()
            ).fetchQuizzes(1).blockingGet()
        } catch (e: Exception) {
            return DailyJobResult.SUCCESS
        }
        runBlocking { IxteTro.INSTANCE.applicationComponent.fallbackQuiz().save(quizzes) }
        // Quiz times come as "2020-05-10T14:00:00.000Z", read in UTC.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val now = System.currentTimeMillis()
        // An alert already set (an earlier run of the day) is not set again.
        val alerts = JobManager.instance().getAllJobRequestsForTag("quiz_notify_job").map { it.extras.getInt("quiz_id", 0) }
        for (quiz in quizzes) {
            val quizId = quiz.testId ?: continue
            if (quizId in alerts) continue
            val startTime = quiz.publishTime ?: continue
            val start = runCatching { format.parse(startTime) }.getOrNull() ?: continue
            if (start.time <= now) continue
            val extras = PersistableBundleCompat()
            extras.putString("quiz_start_time", startTime)
            extras.putString("quiz_end_time", quiz.unpublishTime.orEmpty())
            extras.putInt("quiz_id", quizId)
            extras.putInt("quiz_list_size", quizzes.size)
            extras.putString("quiz_date", startTime.substringBefore('T'))
            JobRequest.Builder("quiz_notify_job")
                .setExact(start.time - now)
                .setExtras(extras)
                .build()
                .schedule()
        }
        return DailyJobResult.SUCCESS
    }
}
