/*
 * Describes one challenge question with its options, an Int submission flag and the submitted
 * option code, which may be null.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ChallengeQuestionItemEntity(
    val questionId: String,
    val title: String,
    val isSubmitted: Int,
    val submittedOption: String?,
    val options: List<ChallengeOptionEntity>,
    val resourceType: String
) : HomeFeedItem {
    /**
     * This companion holds three tag constants instead of one type, and nothing here ties them to
     * resourceType.
     */
    companion object {
        const val cotd_type = "CHALLENGE_OF_THE_DAY_QUESTION"
        const val topic_booster_question_type = "TOPIC_BOOSTER_QUESTION"
        const val exam_booster_question_type = "BOARD_EXAM_BOOSTER_QUESTION"

    }
}
