package com.ixtetro.gamification.friendbadgesscreen.model

/**
 * A badge on a friend's badge board: its name and icon, and whether the friend has achieved it
 * (an unachieved badge shows its lock).
 */
data class FriendBadge(
    val name: String? = null,
    val badgeIconUrl: String? = null,
    val isAchieved: Boolean = false
)
