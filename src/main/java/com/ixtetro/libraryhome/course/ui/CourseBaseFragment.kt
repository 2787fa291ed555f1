package com.ixtetro.libraryhome.course.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import javax.inject.Inject

/** The base of the course screens' fragments: what the component injects into each of them. */
abstract class CourseBaseFragment : Fragment() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
