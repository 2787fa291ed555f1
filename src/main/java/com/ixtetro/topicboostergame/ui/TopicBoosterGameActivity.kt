package com.ixtetro.topicboostergame.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * The topic booster game. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class TopicBoosterGameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
