/*
 * Holds one top option: its featureType key, position, display and notification fields, a remote
 * icon link and a local icon path, and optional playlist, link and announcement data.
 */
package com.ixtetro.data.homefeed.model.db

import androidx.annotation.Keep
import java.util.Date

/**
 * trainingId, announcement and deeplink are nullable, but they default to empty values, and
 * TopOptionDao.upsertTopOption turns nulls back into those same empty values.
 */
@Keep
data class TopOptionEntity(
        val featureType: String,
        val position: Int,
        val notificationCount: Int,
        val time: Date,
        val show: String,
        val isUpdated: Boolean,
        val showNotification: Boolean = false,
        val title: String,
        val trainingId: String? = "",
        val playlistId: String,
        val playlistTitle: String,
        val iconLink: String = "",
        val iconLocalPath: String = "",
        val defaultIconName: String = "",
        val isDeleted: Boolean = false,
        val isIconLinkUpdated: Boolean = false,
        val isLast: Int = 0,
        val externalUrl: String = "",
        val announcement: AnnouncementEntity? = AnnouncementEntity("", false),
        val deeplink: String? = ""

)
