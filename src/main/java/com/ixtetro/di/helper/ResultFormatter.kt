package com.ixtetro.di.helper

import com.ixtetro.R
import com.ixtetro.domain.matchquestion.entities.ApiYoutubeVideo
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.YoutubeHeaderViewItem
import com.ixtetro.matchquestion.model.YoutubeViewItem

/** Turns the YouTube matches of a question into the match page's rows: a heading, then one row a video. */
class ResultFormatter {

    fun map(videos: List<ApiYoutubeVideo>): List<MatchQuestionViewItem> {
        if (videos.isEmpty()) return emptyList()
        return listOf<MatchQuestionViewItem>(YoutubeHeaderViewItem(R.layout.item_youtube_header)) +
            videos.map {
                YoutubeViewItem(it.youtubeId, it.description, it.duration, it.thumbnail, R.layout.item_youtube_video)
            }
    }
}
