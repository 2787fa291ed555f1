package com.ixtetro.ui.mockTest

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.support.AndroidSupportInjection

/**
 * A mock test page. Named only by its injector, which sets the fields below; nothing in the tree opens it or says
 * what it shows.
 */
class MockTestFragment : Fragment() {

    lateinit var deeplinkAction: DeeplinkAction

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
