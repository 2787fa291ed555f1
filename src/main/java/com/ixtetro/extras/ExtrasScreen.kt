package com.ixtetro.extras

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The extras screen. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class ExtrasScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
