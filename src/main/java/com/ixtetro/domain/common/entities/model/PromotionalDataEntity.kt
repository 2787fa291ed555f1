package com.ixtetro.domain.common.entities.model

/**
 * One promotional banner: its image, the screen it opens and where it is placed.
 */
data class PromotionalDataEntity(
    val imageUrl: String,
    val actionActivity: String,
    val bannerPosition: Int,
    val bannerOrder: Int,
    val pageType: String,
    val studentClass: String,
    val isLast: Int?,
    val actionData: PromotionalActionDataEntity
)
