/*
 * Describes one top option entry: its position, notification count, icon sources, title, playlist
 * and external link, plus an optional announcement and deeplink.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class TopOption(
    val position: Int,
    val notificationCount: Int,
    val type: String,
    val iconLink: String,
    val iconLocalPath: String,
    val defaultIconName: String,
    val title: String,
    val trainingId: String?,
    val playlistId: String,
    val playlistTitle: String,
    val isLast: Int?,
    val externalUrl: String,
    val announcement: AnnouncementEntity?,
    val deeplink: String?
)
