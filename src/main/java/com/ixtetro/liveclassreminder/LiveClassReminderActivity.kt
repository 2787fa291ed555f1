package com.ixtetro.liveclassreminder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * The reminder of a live class. Named only by its injector, which sets the fields below; nothing in
 * the tree opens it or says what it shows.
 */
class LiveClassReminderActivity : AppCompatActivity() {

    lateinit var preferenceManager: AnalyticsPublisher

    lateinit var deeplinkHandler: DeeplinkAction

    lateinit var schedulerProvider: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
