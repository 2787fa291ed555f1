package com.ixtetro.feed.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection

/**
 * A topic's feed. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what it shows.
 */
class TopicFeedActivity : AppCompatActivity() {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
