package com.ixtetro.gamification.userProfileData.model

/** One student on the profile's daily leaderboard strip. */
data class DailyLeaderboardItemDataModel(
    val leaderBoardRank: Int,
    val leaderBoardUserName: String?,
    val leaderBoardProfileImage: String?,
    val leaderBoardPoints: String?
)
