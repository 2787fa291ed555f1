package com.ixtetro.domain.rewards.entity

/**
 * Result of redeeming one store item: the server's message.
 */
data class RedeemStoreItemEntity(
    val message: String?
)
