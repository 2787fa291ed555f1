package com.ixtetro.common.promotional.model

/**
 * What a promotional banner opens (see PromotionalActionDataEntity).
 */
data class PromotionalActionDataViewItem(
    val playlistId: String?,
    val playlistTitle: String?,
    val isLast: Int?,
    val facultyId: Int?,
    val ecmId: Int?,
    val subject: String?
)
