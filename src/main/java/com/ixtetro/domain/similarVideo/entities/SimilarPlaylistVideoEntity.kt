package com.ixtetro.domain.similarVideo.entities

/** A video of a similar-videos playlist: its question, thumbnail, counts and the message it is shared with. */
data class SimilarPlaylistVideoEntity(
    val questionIdSimilar: String,
    val ocrTextSimilar: String?,
    val thumbnailImageSimilar: String,
    val resourceType: String?,
    val packageId: String,
    val bgColorSimilar: String?,
    val durationSimilar: String?,
    val shareCountSimilar: Int?,
    val likeCountSimilar: Int?,
    val views: String?,
    val ref: String?,
    val sharingMessage: String?,
    val isLikedSimilar: Boolean?
)
