/*
 * Holds an image URL and question id as one match-list row with its view type.
 */
package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

@Keep
data class PostBountyViewItem(
    val imageUrl: String,
    val questionId: String,
    override val viewType: Int,
) : MatchQuestionViewItem
