package com.ixtetro.store.ui.checkout

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection

/**
 * The store's checkout as a page. Named only by its injector, which sets the field below; nothing in the tree opens it or says what it shows.
 */
class CheckoutFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
