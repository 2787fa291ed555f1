package com.ixtetro.login.loginv3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.data.promotional.AppPreferences
import dagger.android.AndroidInjection

/**
 * A login screen. Named only by its injector, which sets the fields below; nothing in the tree opens it or says
 * what it shows.
 */
class LoginV3Activity : AppCompatActivity() {

    lateinit var userPreferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
