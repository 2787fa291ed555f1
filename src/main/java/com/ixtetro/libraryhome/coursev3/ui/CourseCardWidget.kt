package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.support.AndroidSupportInjection

/**
 * A course card. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class CourseCardWidget : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
