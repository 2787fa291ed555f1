package com.ixtetro.store.ui.section

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * An item of the rewards store. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class StoreItemScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
