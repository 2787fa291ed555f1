/*
 * Describes one exam-corner section of the home feed, carrying its header fields, background
 * colour and the nested video items it shows.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class ExamCornerFeedViewItem(
    val title: String,
    val image: String,
    val scrollSize: String?,
    val playListId: String,
    val resourceType:String,
    val homeFeedItems: List<ExamCornerVideoViewItem>,
    val backgroundColor:String,
    override val viewType: Int
) : HomeFeedViewItem {

    companion object {
        const val type = "EXAM_CORNER"
    }
}
