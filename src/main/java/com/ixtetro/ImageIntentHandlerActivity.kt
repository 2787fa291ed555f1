package com.ixtetro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.AndroidInjection

/**
 * A handler of images handed to the app. Named only by its injector, which sets the fields below; nothing in the tree
 * opens it or says what it shows.
 */
class ImageIntentHandlerActivity : AppCompatActivity() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
