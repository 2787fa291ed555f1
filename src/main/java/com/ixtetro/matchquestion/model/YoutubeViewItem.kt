package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.ApiYoutubeVideo

/** A YouTube video matched to the question, shown after the show-more row. */
@Keep
data class YoutubeViewItem(
    val youtubeId: String,
    val description: String?,
    val duration: String?,
    val thumbnail: ApiYoutubeVideo.Thumbnails,
    override val viewType: Int
) : MatchQuestionViewItem
