/*
 * Holds the home feed's item list together with the student's rating.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class HomeFeed(
    val feedList: List<HomeFeedItem>,
    val studentRating: StudentRatingEntity
)
