package com.ixtetro.gamification.friendbadgesscreen.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.errorhandling.ErrorHandler
import dagger.android.AndroidInjection

/**
 * A friend's badges. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what it shows.
 */
class FriendBadgesActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkErrorHandler: ErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
