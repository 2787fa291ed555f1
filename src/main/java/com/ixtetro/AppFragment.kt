package com.ixtetro

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A fragment of the app's own package (AppFragmentSubcomponent injects it). Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class AppFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
