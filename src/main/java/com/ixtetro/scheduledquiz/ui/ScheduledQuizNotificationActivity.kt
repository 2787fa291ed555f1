/*
 * Reads the top stored quiz notification through ScheduledQuizViewModel and fills the texts from
 * it. The button hands the notification's deeplink to the app's DeeplinkAction and closes the
 * screen.
 */
package com.ixtetro.scheduledquiz.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.scheduledquiz.viewmodel.ScheduledQuizViewModel
import com.ixtetro.ui.quiz.QuizAlertAnalytics
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shows the scheduled quiz notification that ScheduledQuizNotificationWorker announced: the top
 * stored one, its heading, title and description; the button opens its deeplink. With none stored
 * the screen closes.
 */
class ScheduledQuizNotificationActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var quizAlertAnalytics: QuizAlertAnalytics

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are set before the rest of
        // creation can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheduled_quiz_notification)
        val viewModel = ViewModelProvider(this, viewModelFactory)[ScheduledQuizViewModel::class.java]
        // Any failure during the read, such as having no stored notification, becomes null and
        // closes the screen before any view is filled.
        val model = runCatching { viewModel.getNotificationModel() }.getOrNull()
        if (model == null) {
            finish()
            return
        }
        quizAlertAnalytics.trackQuizAlertViewNew(AppUtils.getStudentId(this), model.title.orEmpty())
        findViewById<TextView>(R.id.tvQuizHeading).text = model.heading.orEmpty()
        // When there is no title, the question text is shown instead. With neither, the field is
        // left empty.
        findViewById<TextView>(R.id.tvQuizTitle).text = model.title ?: model.question.orEmpty()
        findViewById<TextView>(R.id.tvQuizDescription).text = model.description.orEmpty()
        findViewById<Button>(R.id.btnQuizAction).apply {
            text = model.btnText.orEmpty()
            setOnClickListener {
                IxteTro.getApp().getAppComponent().getDeeplinkAction().performAction(context, model.deeplink)
                finish()
            }
        }
    }
}
