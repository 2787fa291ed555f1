package com.ixtetro.analytics.model

/**
 * One app analytics event: a name and its parameters, with flags that tell the sinks
 * ([com.ixtetro.analytics.AnalyticsSink]) whether to forward it. Callers name the event `name`, `event`
 * or `eventName` and its parameters `params` or `properties`; all land in [name] and [params].
 */
class AnalyticsEvent(
    name: String? = null,
    params: Map<String, Any?>? = null,
    val ignoreSnowplow: Boolean = false,
    val ignoreMoengage: Boolean = false,
    ignoreBranch: Boolean = false,
    val ignoreFirebase: Boolean = false,
    val realtime: Boolean = false,
    facebook: Boolean = false,
    sendToFacebook: Boolean = false,
    val internalAnalyticsOnly: Boolean = false,
    val isForPanel: Boolean = false,
    excludeBranch: Boolean = false,
    val clevertap: Boolean = false,
    val addDefaultParams: Boolean = true,
    val intelligentClass: Boolean = false,
    val intelligentTopic: Boolean = false,
    val isDirect: Boolean = true,
    val isCriticalEvent: Boolean = false,
    val sendToEventStream: Boolean = true,
    event: String? = null,
    eventName: String? = null,
    properties: Map<String, Any?>? = null
) {
    val name: String = name ?: event ?: eventName ?: ""
    val params: Map<String, Any?> = params ?: properties ?: emptyMap()
    val ignoreBranch: Boolean = ignoreBranch || excludeBranch
    val facebook: Boolean = facebook || sendToFacebook

    override fun toString() = "AnalyticsEvent($name, $params)"
}
