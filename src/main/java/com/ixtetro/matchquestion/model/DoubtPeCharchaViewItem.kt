package com.ixtetro.matchquestion.model

import androidx.annotation.Keep

/** The "discuss with peers" row at the end of the match results. */
@Keep
data class DoubtPeCharchaViewItem(
    override val viewType: Int
) : MatchQuestionViewItem
