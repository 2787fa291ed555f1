package com.ixtetro.gamification.badgesscreen.model

/**
 * A badge on the badge board: its text and icons (the blurred icon stands while it is not achieved), whether it is
 * the student's own board and achieved, and what sharing it sends.
 */
data class Badge(
    val id: Long,
    val description: String,
    val imageUrl: String,
    val blurImage: String,
    val isOwn: Boolean,
    val isAchieved: Boolean,
    val featureType: String,
    val sharingMessage: String,
    val actionPage: String
)
