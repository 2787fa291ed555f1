package com.ixtetro.similarplaylist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.events.CommonEventManager
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection

/**
 * A topic of the similar playlist. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class TopicFragment : Fragment() {

    lateinit var commonEventManager: CommonEventManager

    lateinit var screenNavigator: ScreenNavigator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
