package com.ixtetro.domain.gamification.userbadge.entity

/** A row of a student's badge board: the title of a group of badges, or one badge of it. */
sealed class BaseUserBadge

/** The title above a group of badges. */
data class UserBadgeHeaderEntity(val title: String?) : BaseUserBadge()

/**
 * One badge: its text and icons (the blurred icon stands while it is not achieved), whether the board is the
 * student's own and the badge achieved, and what sharing it sends.
 */
data class UserBadgeEntity(
    val id: Long,
    val description: String,
    val imageUrl: String,
    val blurImage: String,
    val isOwn: Boolean,
    val isAchieved: Boolean,
    val featureType: String,
    val sharingMessage: String,
    val actionPage: String
) : BaseUserBadge()
