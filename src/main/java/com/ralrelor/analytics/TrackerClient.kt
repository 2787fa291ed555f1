/*
 * Analytics receiver keyed by id; its default params are empty unless overridden.
 */
package com.ralrelor.analytics

import java.util.LinkedHashMap

interface TrackerClient {

    val id: String

    fun getDefaultParams(): Map<String, Any> {
        return LinkedHashMap()
    }

    fun track(event: AnalyticsEvent, params: Map<String, *>)

}
