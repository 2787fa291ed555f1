package com.ixtetro.home

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A tab of the home screen. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class HomeTabScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
