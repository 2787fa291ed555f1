/*
 * A fixed, read-only set of five analytics event names.
 */
package com.ixtetro

object AnalyticsEventSet {

    val eventNames = setOf("question_ask",
            "ncert_video_watch",
            "live_class_video_watch",
            "game_open",
            "feed_seen")

}
