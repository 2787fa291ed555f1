package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** YouTube videos matched to an asked question, under the id the search was stored as. */
@Keep
data class ApiYoutubeMatchResult(
    @field:SerializedName("youtube_qid") val youtubeQid: String?,
    @field:SerializedName("youtube_matches") val youtubeMatches: List<ApiMatchedQuestionsList>
)
