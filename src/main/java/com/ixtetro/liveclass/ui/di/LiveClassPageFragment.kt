package com.ixtetro.liveclass.ui.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The live class page as a fragment. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class LiveClassPageFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
