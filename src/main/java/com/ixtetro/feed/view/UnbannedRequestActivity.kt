package com.ixtetro.feed.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.AndroidInjection

/**
 * A banned student's request to be unbanned. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what it shows.
 */
class UnbannedRequestActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appPreferences: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
