package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The last row that loads more (YouTube) matches: status 0 prompt, 1 loading, 2 nothing found. */
@Keep
data class ShowMoreViewItem(
    var status: Int,
    override val viewType: Int
) : MatchQuestionViewItem
