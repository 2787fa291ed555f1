package com.ixtetro.liveclass.ui

import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A homework tab. Named only by its injector, which sets the fields below; nothing in the tree shows it or says what it shows.
 */
class HomeWorkFragment : Fragment() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
