/*
 * Publishes playlist analytics events through the injected publisher, each built as an
 * AnalyticsEvent with a name and a string parameter map.
 */
package com.ixtetro.ui.playlist

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class PlaylistAnalytics(
        private val analyticsPublisher: AnalyticsPublisher
) {

    /**
     * Sends the given event name with an empty parameter map.
     */
    fun trackEvent(eventName: String) {
        analyticsPublisher.publishEvent(
                AnalyticsEvent(
                        name = eventName,
                        params = HashMap()
                )
        )
    }

    /**
     * Both add methods put the question id under the key QuestionId; they differ only in the event
     * name they publish.
     */
    fun addToPlaylist(questionId: String) {
        val params = hashMapOf<String, String>()
        params["QuestionId"] = questionId
        analyticsPublisher.publishEvent(
                AnalyticsEvent(
                        name = "AddToPlayList",
                        params = params
                )
        )
    }

    fun addToPlaylistClick(questionId: String) {
        val params = hashMapOf<String, String>()
        params["QuestionId"] = questionId
        analyticsPublisher.publishEvent(
                AnalyticsEvent(
                        name = "AddToPlayListClick",
                        params = params
                )
        )
    }


}
