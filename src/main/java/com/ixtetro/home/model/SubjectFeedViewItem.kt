package com.ixtetro.home.model

import androidx.annotation.Keep

/**
 * One subject chip of a subject list row; the row submits the chosen subject's id.
 */
@Keep
data class SubjectFeedViewItem(
    val index: Int,
    val id: Int,
    val image: String,
    val subject: String,
    val display: String,
    val isActive: Int,
    override val viewType: Int
) : HomeFeedViewItem
