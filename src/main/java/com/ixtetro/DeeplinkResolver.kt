package com.ixtetro

import android.content.Context
import android.net.Uri
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeepLinkType
import com.ixtetro.utils.UserUtil
import com.ralrelor.analytics.AnalyticsDispatcher

/**
 * Turns a link the app kept (a web page that was opened) into the app's own deep link: an
 * ixtetro:// link as it is, a web link through its "deeplink" parameter. Reports each link it
 * resolves.
 */
object DeeplinkResolver {

    fun resolve(
        context: Context,
        link: String,
        eventTracker: AnalyticsDispatcher,
        analyticsPublisher: AnalyticsPublisher
    ): String? {
        val uri = Uri.parse(link.trim())
        val deeplink = when (uri.scheme?.lowercase()) {
            DeepLinkType.SCHEME -> link.trim()
            "http", "https" -> uri.getQueryParameter("deeplink")?.takeIf { it.startsWith(DeepLinkType.SCHEME + "://") }
            else -> null
        } ?: return null
        eventTracker.trackEvent("deeplink_resolved")
            .setStudentId(UserUtil.getStudentId())
            .putParam("deeplink", deeplink)
            .flush()
        analyticsPublisher.publishEvent(AnalyticsEvent("deeplink_resolved", hashMapOf("deeplink" to deeplink, "source" to link)))
        return deeplink
    }
}
