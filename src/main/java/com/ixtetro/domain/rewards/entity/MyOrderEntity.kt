package com.ixtetro.domain.rewards.entity

/**
 * The user's orders, in the order the server sent them.
 */
data class MyOrderEntity(
    val myOrders: List<MyOrderResultEntity>
)
