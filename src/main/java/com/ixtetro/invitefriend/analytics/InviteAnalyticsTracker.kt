/*
 * Publishes an "InviteFriends" analytics event whose single "button" attribute holds the label the
 * caller passes in.
 */
package com.ixtetro.invitefriend.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class InviteAnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackInviteButtonClick(fromButton: String) {
        analyticsPublisher.publish(AnalyticsEvent("InviteFriends", hashMapOf<String, Any>().apply {
            put("button", fromButton)
        }))
    }

}
