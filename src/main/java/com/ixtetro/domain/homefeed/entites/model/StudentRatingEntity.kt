/*
 * Holds a rating flag plus its details, which may be absent.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class StudentRatingEntity(
    val rating: Boolean,
    val ratingData: StudentRatingDataEntity?
)
