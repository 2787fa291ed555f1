package com.ixtetro.store.ui.section

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A section of the rewards store. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class StoreSectionScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
