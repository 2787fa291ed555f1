package com.ixtetro.ui.cameraGuide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The camera's guide. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what
 * it shows.
 */
class CameraGuideActivity : AppCompatActivity(), HasAndroidInjector {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var navigator: ScreenNavigator

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
