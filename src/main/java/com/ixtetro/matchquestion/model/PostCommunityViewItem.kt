package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

/** The "post to the community" card shown after the student marks the matches unhelpful. */
@Keep
data class PostCommunityViewItem(
    @StringRes val title: Int,
    @StringRes val buttonText: Int,
    val label: String?,
    override val viewType: Int
) : MatchQuestionViewItem
