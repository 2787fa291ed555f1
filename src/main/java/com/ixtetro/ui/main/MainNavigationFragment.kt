package com.ixtetro.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The main screen's navigation. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class MainNavigationFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
