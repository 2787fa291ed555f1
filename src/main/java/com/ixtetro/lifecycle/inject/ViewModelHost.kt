package com.ixtetro.lifecycle.inject

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection

/**
 * A host of a view model. Named only by its injector, which sets the field below; nothing in the tree opens it
 * or says what it shows.
 */
class ViewModelHost : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
