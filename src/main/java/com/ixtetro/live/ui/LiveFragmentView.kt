package com.ixtetro.live.ui

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A part of the creator's live screen. Named only by its injector, which sets the fields below; nothing in the tree shows it or says what it shows.
 */
class LiveFragmentView : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
