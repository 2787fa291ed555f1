package com.ixtetro.liveclass.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * The audio player. Named only by its injector (AudioPlayerActivityInjector), which sets no field;
 * nothing in the tree opens it or says what it plays.
 */
class AudioPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
