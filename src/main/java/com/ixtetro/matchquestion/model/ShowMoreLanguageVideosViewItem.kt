package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The row that shows the rest of the videos in the user's language. */
@Keep
data class ShowMoreLanguageVideosViewItem(
    val text: String,
    override val viewType: Int
) : MatchQuestionViewItem
