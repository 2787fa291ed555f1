package com.ixtetro.domain.common.entities

/** A playlist banner of a banner strip, with the playlist it opens. */
data class PCDataListEntity(
    val imageUrl: String?,
    val actionActivity: String?,
    val bannerPosition: Int?,
    val bannerOrder: Int?,
    val pageType: String?,
    val studentClass: String?,
    val actionData: ActionData
) {
    data class ActionData(
        val playlistId: String?,
        val playlistTitle: String?,
        val isLast: String?,
        val eventKey: String?,
        val facultId: String?,
        val ecmId: String?,
        val subject: String?
    )
}
