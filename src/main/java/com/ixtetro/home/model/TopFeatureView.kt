/*
 * Immutable record for one top feature entry; defaulted fields may be omitted, while trainingId
 * and deeplink have no default and must be passed, even as null.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class  TopFeatureView(
    val position: Int,
    val notificationCount: Int,
    val featureType: String,
    val iconLocalLink: String = "",
    val defaultIconName: String,
    val title: String = "",
    val trainingId: String?,
    val playlistId: String ="",
    val playlistTitle: String ="",
    val isLast : Int? = null,
    val externalUrl : String = "",
    val announcement: Announcement,
    val deeplink: String?
)
