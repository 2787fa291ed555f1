package com.ixtetro.tracking.view.model

/**
 * What a tracked list reports about one of its rows: it came into view ("view_added"), left it
 * ("view_removed"), or how long it stayed ("track_view_duration", duration in seconds).
 */
data class ScrollEvent(
    val eventType: String,
    val label: String,
    val position: Int,
    val duration: Long,
    val eventParams: Map<String, Any?>?
)
