package com.ixtetro.base

/**
 * A tap on a store item that can be bought: the resource it unlocks, its title and image, whether
 * it is redeemed already, the item's id, its price in coins and whether it is the last of its list.
 */
class StoreResultClickAction(
    val resourceId: Int?,
    val resourceType: String?,
    val title: String?,
    val imgUrl: String?,
    val redeemStatus: Int,
    val id: Int,
    val price: Int?,
    val isLast: Int
) : BaseAction()
