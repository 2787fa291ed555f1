package com.ixtetro.noticeboard.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A secondary page of the notice board. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class NoticeboardSecondaryFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
