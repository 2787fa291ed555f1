package com.ixtetro.domain.pcmunlockpopup.entity

/**
 * What the unlock popup shows: heading, subheading, the badges required, friends' pictures and a
 * footer.
 */
data class PCMUnlockDataEntity(
    val heading: String?,
    val subheading: String?,
    val apiBadgeRequired: List<BadgeRequired>,
    val userImages: List<String>?,
    val footerText: String?
)
