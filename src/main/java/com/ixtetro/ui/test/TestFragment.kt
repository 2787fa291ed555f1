package com.ixtetro.ui.test

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A quiz page. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 * The quiz shows in TestScreen.
 */
class TestFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
