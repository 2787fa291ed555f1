/*
 * Describes one video entry inside an exam-corner section, identified by its id and shown through
 * its thumbnail.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ExamCornerVideoViewItem(
    val id: String,
    val thumbnailUrl: String,
    val playlistId: String = "",
    val resourceType:String,
    override val viewType: Int
) : HomeFeedViewItem {

    companion object {
        const val type = "EXAM_CORNER_ITEM"
    }
}
