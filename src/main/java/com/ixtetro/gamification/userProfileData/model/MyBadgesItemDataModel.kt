package com.ixtetro.gamification.userProfileData.model

/** One badge on the profile's badge strip; an unachieved badge shows its icon dimmed. */
data class MyBadgesItemDataModel(
    val imageUrl: String?,
    val isAchieved: Boolean
)
