package com.ixtetro.ui.mockTest

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection

/**
 * A section of a mock test. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class MockTestSectionFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
