package com.ixtetro.matchquestion.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection

/**
 * A tab of the match page. Named only by its injector, which sets the field below; nothing in the tree opens it or says what it shows.
 */
class TabFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
