package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

/**
 * The texts of the rating pop-up: its header, sub-header and answer options.
 */
@Keep
data class StudentRatingDataEntity(
    val header: String?,
    val subHeader: String?,
    val options: List<String>?
)
