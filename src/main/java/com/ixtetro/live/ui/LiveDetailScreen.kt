package com.ixtetro.live.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A screen of going live. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class LiveDetailScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
