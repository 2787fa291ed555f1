package com.ixtetro.ui.quiz

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.screennavigator.QuizDetailScreen
import com.ixtetro.screennavigator.ScreenNavigatorImpl
import com.ixtetro.utils.UserUtil
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The daily quiz alert (QuizScreen, and QuizNotifyJob at a quiz's start): when the quiz runs, and a
 * button that opens it (QuizDetailScreen with its quiz_id).
 */
class QuizNotificationActivity : AppCompatActivity() {

    @Inject
    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @Inject
    @JvmField
    var quizAlertAnalytics: QuizAlertAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_notification)
        // QuizNotifyJob hands the id on as an Int, a deeplink (ixtetro://quiz?quiz_id=...) as a String.
        val quizId = intent.getStringExtra("quiz_id")?.toIntOrNull() ?: intent.getIntExtra("quiz_id", 0)
        val start = time(intent.getStringExtra("quiz_start_time"))
        val end = time(intent.getStringExtra("quiz_end_time"))
        findViewById<TextView>(R.id.textViewQuizTime).text =
            if (start.isEmpty()) "" else getString(R.string.quiz_time_window, start, end)
        quizAlertAnalytics?.trackQuizAlertView(UserUtil.getStudentId())
        findViewById<TextView>(R.id.buttonStartQuiz).setOnClickListener {
            ScreenNavigatorImpl().startActivity(this, QuizDetailScreen, Bundle().apply { putInt("quiz_id", quizId) })
            finish()
        }
        findViewById<TextView>(R.id.buttonLater).setOnClickListener { finish() }
    }

    /** "2020-05-10T14:00:00.000Z" (UTC) in the device's zone, "02:00 PM" at UTC; anything else as empty. */
    private fun time(value: String?): String {
        val date = runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value.orEmpty())
        }.getOrNull() ?: return ""
        return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
    }
}
