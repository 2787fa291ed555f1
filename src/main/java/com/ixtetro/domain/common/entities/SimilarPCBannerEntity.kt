package com.ixtetro.domain.common.entities

/** A strip of playlist banners among the similar videos. */
data class SimilarPCBannerEntity(
    val index: Int?,
    val listKey: String?,
    val dataList: List<PCDataListEntity>
) : RalrelorViewItem
