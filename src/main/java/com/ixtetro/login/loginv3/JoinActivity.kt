package com.ixtetro.login.loginv3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.home.mapper.ActionScreenMapper
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection

/**
 * A join screen of the login. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class JoinActivity : AppCompatActivity() {

    lateinit var homeRouter: ActionScreenMapper

    lateinit var screenNavigator: ScreenNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
