package com.ixtetro.resourcelisting.model

import com.ixtetro.base.RecyclerViewItem

/**
 * A video question in a resource listing: its text, thumbnail, counts, views and meta line; type is its layout.
 */
data class QuestionMetaDataModel(
    val questionId: String,
    val ocrText: String?,
    val question: String?,
    val videoClass: String?,
    val microConcept: String?,
    val questionThumbnailImage: String?,
    val bgColorSimilar: String?,
    val doubtField: String?,
    val videoDuration: String?,
    val shareCount: Int?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val sharingMessage: String?,
    val resourceType: String?,
    val views: String?,
    val questionMeta: String?,
    val type: Int
) : RecyclerViewItem {
    override val viewType: Int
        get() = type
}
