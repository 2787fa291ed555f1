package com.ixtetro.matchquestion.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.AndroidInjection

/**
 * The retry of a question asked without a connection. Named only by its injector, which sets the field below; nothing in
 * the tree opens it or says what it shows.
 */
class NoInternetRetryActivity : AppCompatActivity() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
