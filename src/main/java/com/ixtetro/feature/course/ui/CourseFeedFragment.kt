package com.ixtetro.feature.course.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A course's feed. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class CourseFeedFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
