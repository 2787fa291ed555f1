package com.ixtetro.domain.rewards.entity

/**
 * Result of converting the user's coins into XP.
 */
data class ConvertCoinsEntity(
    val isConverted: Boolean,
    val message: String?,
    val convertedXp: Int
)
