package com.ixtetro.store.model

import androidx.annotation.Keep

/**
 * One store item as a row shows it; viewType is the row layout that StoreResultMapper chose from
 * its redeem status, price and the user's coins (availableDnCash).
 */
@Keep
data class StoreResult(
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
    val availableDnCash: Int,
    override val viewType: Int
) : BaseStoreViewItem
