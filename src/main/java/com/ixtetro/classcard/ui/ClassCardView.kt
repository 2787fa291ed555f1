package com.ixtetro.classcard.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A class's card, a fragment as the tree's other injected views are (live.ui.LiveView). Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class ClassCardView : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
