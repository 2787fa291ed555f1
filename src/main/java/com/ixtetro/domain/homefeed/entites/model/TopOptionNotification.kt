/*
 * Pairs a feature type with its notification count.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class TopOptionNotification(
    val featureType: String,
    val notificationCount: Int
)
