/*
 * Passes screen actions straight to two collaborators: analytics events go to the publisher and
 * the exit on/off choice goes to the repository, with no state kept here.
 */
package com.ixtetro.appexit

import androidx.lifecycle.ViewModel
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.analytics.AnalyticsPublisher

class AppExitViewModel(
    private val analyticsPublisher: AnalyticsPublisher,
    private val appExitRepository: AppExitRepository
) : ViewModel() {

    fun logEvent(name: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(AnalyticsEvent(name, params))
    }

    fun setAppExitEnabled(enabled: Boolean) {
        appExitRepository.setAppExitEnabled(enabled)
    }
}
