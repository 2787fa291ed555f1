package com.ixtetro.domain.common.entities.model

/**
 * What a promotional banner opens: a playlist (id, title, whether it is the last level) or a
 * faculty's course (faculty and course ids, subject).
 */
data class PromotionalActionDataEntity(
    val playlistId: String,
    val playlistTitle: String,
    val isLast: Int,
    val facultyId: Int?,
    val ecmId: Int?,
    val subject: String?
)
