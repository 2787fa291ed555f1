/*
 * Records user actions on the library screen as analytics. Each click method sends a structured
 * AnalyticsEvent through the publisher, with the clicked item and its parent as parameters. It
 * then calls logEvent, which sends a second event through the application's analytics builder.
 * That event's name is built from the same values and it carries the network state, the device id
 * and the screen name. logEventWithParams uses only the publisher.
 */
package com.ixtetro.library

import android.content.Context
import com.ixtetro.IxteTro
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.createEvent
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.utils.NetworkUtils

class LibraryAnalyticsTracker(
        private val analyticsPublisher: AnalyticsPublisher,
        private val context: Context,
        private val userPreference: AppPreferences
) {

    fun logFilterClick(title: String, parent: String) {
        analyticsPublisher.trackEvent(AnalyticsEvent("library_filter_click", HashMap<String, Any>().apply {
            put("source", title)
            put("parent", parent)
        }))
        // For example, parent "Videos" and title "Saved" give the name
        // "library_filter_click_Videos_Saved". These names vary with every value, unlike the fixed
        // name sent to the publisher.
        logEvent("library_filter_click_${parent}_$title")
    }

    fun logItemClick(title: String, parent: String) {
        analyticsPublisher.trackEvent(AnalyticsEvent("LibraryItemClicked", HashMap<String, Any>().apply {
            put("source", title)
            put("parent", parent)
        }))
        logEvent("LibraryItemClicked_${parent}_$title")
    }


    fun logPlaylistMenuClick(tab: String, parent: String) {
        analyticsPublisher.trackEvent(AnalyticsEvent("LibraryPLaylistTopMenuClicked", HashMap<String, Any>().apply {
            put("menu_item", tab)
            put("parent", parent)
        }))
        logEvent("LibraryPLaylistTopMenuClicked_${parent}_$tab")
    }

    fun logSettingPlaylistSelection(tab: String, parent: String) {
        analyticsPublisher.trackEvent(AnalyticsEvent("SettingPlaylistSelection", HashMap<String, Any>().apply {
            put("menu_item", tab)
            put("parent", parent)
        }, false, false, false, true))
        logEvent("SettingPlaylistSelection_${parent}_$tab")
    }


    fun logTopMenuClick(tab: String) {
        analyticsPublisher.trackEvent(AnalyticsEvent("LibraryTopMenuClicked", HashMap<String, Any>().apply {
            put("menu_item", tab)
        }))
        logEvent("LibraryTopMenuClicked_$tab")
    }

    /**
     * context must be the IxteTro application context, or the cast throws ClassCastException.
     */
    fun logEvent(eventName: String) {

        // The connection state is recorded as the text "true" or "false", and each event is tagged
        // with the screen "LibraryFragment".
        createEvent((context as IxteTro).analytics, eventName = eventName)
                .setNetworkState(
                        NetworkUtils.isConnected(context).toString()
                )
                .putParam("device_id",
                        userPreference.deviceId
                )
                .setScreenName("LibraryFragment")
                .flush()
    }

    /**
     * The caller supplies the whole parameter map, and no second logEvent call is made.
     */
    fun logEventWithParams(event: String, param: HashMap<String, Any>) {
        analyticsPublisher.trackEvent(AnalyticsEvent(event, param))
    }
}
