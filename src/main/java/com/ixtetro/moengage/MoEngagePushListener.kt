/*
 * Subclasses the MoEngage push message listener that MoEngageHelper.initialize attaches. Callbacks
 * i and q both log an "app_open_dn" event with source "MOENGAGE", first to IxtelinSDK and then to
 * the app's analytics publisher. Callback v only passes its arguments on to the base class.
 */
package com.ixtetro.moengage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.IxteTro
import com.ixtetro.analytics.model.StructuredEvent
import com.moengage.pushbase.push.PushMessageListener

class MoEngagePushListener : PushMessageListener() {

    /**
     * No base call is made here, and only the two "app_open_dn" events are logged.
     */
    override fun i(context: Context, payload: String) {
        val attributes = Attributes()
        attributes.putAttribute("source", "MOENGAGE")
        IxtelinSDK.logAppEvent(OPEN_ORDER_COMPLETED_EVENT, attributes)

        val appAnalyticsPublisher =
            IxteTro.instance.getAnalyticsPublisher()
        val map = HashMap<String, String>()
        map["source"] = "MOENGAGE"
        // The published event has name "app_open_dn-category", category "app_open_dn" and params
        // {source=MOENGAGE}.
        appAnalyticsPublisher.publish(
            StructuredEvent(
                eventName = "$OPEN_ORDER_COMPLETED_EVENT-category",
                category = OPEN_ORDER_COMPLETED_EVENT,
                params = map
            )
        )
    }

    /**
     * Calls the base behaviour first, then logs the same app-open event as the other callback, to
     * both Ixtelin and the app's own analytics.
     */
    override fun q(activity: Activity, bundle: Bundle) {
        super.q(activity, bundle)

        val attributes = Attributes()
        attributes.putAttribute("source", "MOENGAGE")
        IxtelinSDK.logAppEvent(OPEN_ORDER_COMPLETED_EVENT, attributes)

        val appAnalyticsPublisher =
            IxteTro.instance.getAnalyticsPublisher()
        val map = HashMap<String, String>()
        map["source"] = "MOENGAGE"
        appAnalyticsPublisher.publish(
            StructuredEvent(
                eventName = "$OPEN_ORDER_COMPLETED_EVENT-category",
                category = OPEN_ORDER_COMPLETED_EVENT,
                params = map
            )
        )
    }

    /**
     * This override only delegates, so the base behaviour is unchanged.
     */
    override fun v(context: Context, bundle: Bundle) {
        super.v(context, bundle)
    }

    companion object {
        /**
         * The i and q callbacks both use this event name, and each event name and category is
         * built from it.
         */
        private const val OPEN_ORDER_COMPLETED_EVENT = "app_open_dn"
    }
}
