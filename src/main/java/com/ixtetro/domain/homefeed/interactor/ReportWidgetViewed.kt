/*
 * Forwards a widget id to the repository's view report and returns the repository's result without
 * change.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class ReportWidgetViewed(private val homeScreenRepository: HomeFeedRepository) {

    fun report(widgetId: Int) =
        homeScreenRepository.reportWidgetViewed(widgetId)
}
