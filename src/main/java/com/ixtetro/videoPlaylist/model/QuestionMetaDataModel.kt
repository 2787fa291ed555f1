package com.ixtetro.videoPlaylist.model

/** A video question in a playlist: its id and kind ("video" shows the share and like counts). */
data class QuestionMetaDataModel(
    val questionId: String?,
    val resourceType: String?,
    val shareCount: Int,
    val likeCount: Int
)
