/*
 * Builds named analytics events for profile actions and hands each one straight to the injected
 * publisher. The save and done methods send the same four profile fields under different event
 * names. The image method sends only the upload source. No state is kept between calls.
 */
package com.ixtetro.di.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class ProfileAnalytics(private val analyticsPublisher: AnalyticsPublisher) {

    fun trackSaveProfileClick(name: String, school: String, email: String, coaching: String) {
        // hashMapOf gives an unordered map, so the order of the four params in the event is not
        // fixed.
        val event = AnalyticsEvent(
            name = "SaveProfileClick",
            params = hashMapOf(
                "name" to name,
                "school" to school,
                "email" to email,
                "coaching" to coaching
            )
        )
        analyticsPublisher.publish(event)
    }

    fun trackDoneFromEditProfile(name: String, school: String, email: String, coaching: String) {
        val event = AnalyticsEvent(
            name = "DoneFromEditProfile",
            params = hashMapOf(
                "name" to name,
                "school" to school,
                "email" to email,
                "coaching" to coaching
            )
        )
        analyticsPublisher.publish(event)
    }

    fun trackProfileImageChanged(uploadSource: String) {
        // This event name and its param key are fixed strings, so anything reading them must use
        // exactly this spelling and casing.
        val event = AnalyticsEvent(
            name = "changedprofile_image",
            params = hashMapOf("UploadSource" to uploadSource)
        )
        analyticsPublisher.publish(event)
    }

}
