/*
 * Holds the feed's challenge-of-the-day card: position, id, title, image, background colour and a
 * nested ChallengeQuestionViewItem, all non-null.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ChallengeFeedViewItem(
    val position: Int,
    val id: Int,
    val title: String,
    val image: String,
    val question: ChallengeQuestionViewItem,
    val backgroundColor: String,
    override val viewType: Int
) : HomeFeedViewItem {
    companion object {
        /**
         * This type tag is static, so it is shared by all instances.
         */
        const val type = "CHALLENGE_OF_THE_DAY_QUESTION"
    }
}
