/*
 * One answer choice of a challenge, where isAnswer is an Int rather than a Boolean.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ChallengeOptionEntity(
    val optionCode: String,
    val optionTitle: String,
    val isAnswer: Int
) : HomeFeedItem {
    companion object {
        const val type = "CHALLENGE_OF_THE_DAY"
    }
}
