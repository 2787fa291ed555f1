/*
 * Listener with onReset and onTopicsSelected, which passes a position, topic view items and a none
 * flag.
 */
package com.ixtetro.matchquestion.callback

import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem

interface TopicCallback {
    fun onReset()
    fun onTopicsSelected(position: Int, topics: List<MatchFilterTopicViewItem>, none: Boolean)
}
