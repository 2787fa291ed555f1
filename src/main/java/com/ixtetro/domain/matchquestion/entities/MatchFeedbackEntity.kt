/*
 * Holds the match feedback answer as Gson fields: a nullable list of hits, each an id with its
 * source book details.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer to a match feedback: the books suggested for the question. */
@Keep
data class MatchFeedbackEntity(
    @field:SerializedName("list") val list: List<MatchFeedbackDataEntity>?
) {

    /**
     * One hit; Gson maps its _id and _source keys onto the underscored properties.
     */
    @Keep
    data class MatchFeedbackDataEntity(
        @field:SerializedName("_id") val _id: String,
        @field:SerializedName("_source") val _source: MatchFeedbackSourceEntity
    )

    @Keep
    data class MatchFeedbackSourceEntity(
        @field:SerializedName("image") val image: String?,
        @field:SerializedName("book_name") val bookName: String,
        @field:SerializedName("author") val author: String
    )
}
