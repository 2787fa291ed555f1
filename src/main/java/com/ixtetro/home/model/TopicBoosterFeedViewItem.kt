/*
 * Feed entry for a topic booster with its challenge questions; questionList is the only var, so it
 * can be reassigned after construction.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class TopicBoosterFeedViewItem(
    val widgetName: String,
    val position: Int,
    val id: Int,
    val title: String,
    val image: String,
    var questionList: List<ChallengeQuestionViewItem>,
    val backgroundColor: String,
    override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        const val type = "TOPIC_BOOSTER_ITEM"
    }
}
