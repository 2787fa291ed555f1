package com.ixtetro.lifecycle.inject

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.conviva.sdk.ConvivaVideoAnalytics
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.events.CommonEventManager
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection

/**
 * A fragment of the player (its injector, PlayerInjector, hands it the video analytics). Named only by its injectors,
 * which set the fields below; nothing in the tree opens it or says what it shows.
 */
class ServiceFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appConfig: CommonEventManager

    lateinit var convivaAnalytics: ConvivaVideoAnalytics

    lateinit var deeplinkNavigator: DeeplinkAction

    lateinit var screenNavigator: ScreenNavigator

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
