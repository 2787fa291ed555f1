package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A course page (v3). Named only by its injector, which sets no field; nothing in the tree opens it
 * or says what it shows.
 */
class CourseV3Fragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
