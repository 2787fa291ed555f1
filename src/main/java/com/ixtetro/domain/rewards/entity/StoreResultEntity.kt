package com.ixtetro.domain.rewards.entity

/**
 * One store item; availableDnCash is the user's coin count, set from the store it belongs to.
 */
data class StoreResultEntity(
    val id: Int,
    val resourceType: String?,
    val resourceId: Int?,
    val title: String?,
    val description: String?,
    val imgUrl: String?,
    val isActive: Int?,
    val price: Int?,
    val createdAt: String?,
    val displayCategory: String?,
    val isLast: Int?,
    val redeemStatus: Int,
    var availableDnCash: Int
)
