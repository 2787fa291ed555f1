package com.ixtetro.domain.gamification.userbadge.entity

/** How far the student is on the way to a badge: the steps done of the steps it needs, and the text that says it. */
data class BadgeProgressEntity(
    val badgeId: String,
    val current: Int,
    val total: Int,
    val progressText: String
)
