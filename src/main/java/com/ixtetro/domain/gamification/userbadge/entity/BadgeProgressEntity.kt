package com.ixtetro.domain.gamification.userbadge.entity

/** How far the student is on the way to a badge, as the text that says it ("3 of 7"). */
data class BadgeProgressEntity(
    val badgeId: String,
    val progressText: String
)
