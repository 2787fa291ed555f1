package com.ixtetro.base.injection

import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the injected fragments: the component injects it when it attaches, with the view model
 * factory, the analytics publisher and the deeplink handler.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction
}
