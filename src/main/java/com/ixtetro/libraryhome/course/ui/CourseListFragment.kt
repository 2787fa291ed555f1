package com.ixtetro.libraryhome.course.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.support.AndroidSupportInjection

/**
 * A list of courses. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class CourseListFragment : Fragment() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var deeplinkAction: DeeplinkAction

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
