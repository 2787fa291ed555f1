package com.ixtetro.resourcelisting.model

import com.ixtetro.base.AutoplayRecyclerViewItem
import com.ixtetro.model.Video

/**
 * A video question in a resource listing: its text, thumbnail, counts, views, meta line and inline video; type is its layout;
 * label, card size, OCR font size and overflow menu as the server sets them for its row.
 */
data class QuestionMetaDataModel(
    val questionId: String,
    val ocrText: String?,
    val question: String?,
    val videoClass: String?,
    val microConcept: String?,
    val questionThumbnailImage: String?,
    val bgColor: String?,
    val doubtField: String?,
    val videoDuration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val resourceType: String,
    val views: String?,
    val questionMeta: String?,
    override val videoObj: Video?,
    val type: Int,
    val label: String? = null,
    val labelColor: String? = null,
    val ocrTextFontSize: Float? = null,
    val heightRatio: Float? = null,
    val isFullWidthCard: Boolean = false,
    val hideOverflowMenu: Boolean = false
) : AutoplayRecyclerViewItem {
    override val viewType: Int
        get() = type
}
