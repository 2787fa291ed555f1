package com.ixtetro.profile.social

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.AndroidInjection

/**
 * The community guidelines. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class CommunityGuidelinesActivity : AppCompatActivity() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
