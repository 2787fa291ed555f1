package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

/** The "ask again" card shown after the student marks the matches unhelpful; texts are string ids. */
@Keep
data class AskNowViewItem(
    @StringRes val title: Int,
    @StringRes val buttonText: Int,
    val label: String?,
    override val viewType: Int
) : MatchQuestionViewItem
