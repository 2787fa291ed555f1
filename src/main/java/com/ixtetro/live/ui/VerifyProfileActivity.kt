package com.ixtetro.live.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.AndroidInjection

/**
 * Asks a creator to verify their profile before going live. Named only by its injector, which sets
 * the publisher below; nothing in the tree opens it or says what it shows.
 */
class VerifyProfileActivity : AppCompatActivity() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
