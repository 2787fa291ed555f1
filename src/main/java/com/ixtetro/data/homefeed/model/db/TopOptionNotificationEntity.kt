/*
 * Pairs a featureType with its notification count. featureType can be reassigned, but the count
 * cannot.
 */
package com.ixtetro.data.homefeed.model.db

import androidx.annotation.Keep

@Keep
data class TopOptionNotificationEntity(
        var featureType: String,
        val notificationCount: Int
)
