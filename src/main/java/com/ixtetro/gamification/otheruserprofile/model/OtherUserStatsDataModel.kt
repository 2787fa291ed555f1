package com.ixtetro.gamification.otheruserprofile.model

/**
 * One stat on another user's profile: the action it counts, as shown, and the count.
 */
data class OtherUserStatsDataModel(
    val action_display: String? = null,
    val count: Int = 0
)
