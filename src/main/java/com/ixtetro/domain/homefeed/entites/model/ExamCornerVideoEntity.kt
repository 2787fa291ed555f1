/*
 * Holds one video entry whose four fields are all required and non-null.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class ExamCornerVideoEntity(
    val id: String,
    val thumbnailUrl: String,
    val playListId: String,
    val resourceType: String
) : HomeFeedItem {
    companion object {
        const val type = "EXAM_CORNER_ITEM"
    }
}
