package com.ixtetro.fallbackquiz.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.ui.quiz.QuizAlertAnalytics
import dagger.android.AndroidInjection

/**
 * The fallback quiz screen. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows. The fallback quiz notification opens its quiz's deeplink instead
 * (FallbackActionHandlerActivity).
 */
class QuizFallbackActivity : AppCompatActivity() {

    lateinit var appPreferences: AnalyticsPublisher

    lateinit var deepLinkManager: DeeplinkAction

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var quizManager: QuizAlertAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
