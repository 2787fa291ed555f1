package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** A heading above the videos in one language. */
@Keep
data class VideoLanguageHeadingViewItem(
    val heading: String,
    override val viewType: Int
) : MatchQuestionViewItem
