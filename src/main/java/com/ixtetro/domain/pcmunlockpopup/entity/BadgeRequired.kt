package com.ixtetro.domain.pcmunlockpopup.entity

/**
 * One requirement of the unlock; requirementType "LEVEL" is a level to reach, any other friends to
 * invite.
 */
data class BadgeRequired(
    val currentProgress: Int,
    val description: String?,
    val id: Int,
    val imageUrl: String?,
    val name: String?,
    val nudgeDescription: String?,
    val requirement: Int,
    val requirementType: String?
)
