package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The heading above the YouTube videos of the match page. */
@Keep
data class YoutubeHeaderViewItem(override val viewType: Int) : MatchQuestionViewItem
