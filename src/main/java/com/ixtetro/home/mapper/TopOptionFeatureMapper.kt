/*
 * Turns a domain TopOption into the home screen's TopFeatureView by copying its fields across, but
 * only when FeatureWhitelist reports its type as supported. Otherwise it returns null, so callers
 * must filter out nulls.
 */
package com.ixtetro.home.mapper

import com.ixtetro.domain.feature.FeatureWhitelist
import com.ixtetro.domain.homefeed.entites.model.TopOption
import com.ixtetro.home.model.Announcement
import com.ixtetro.home.model.TopFeatureView

class TopOptionFeatureMapper {

    /**
     * Always true, so the check below passes only when isSupported returns true.
     */
    private val isEnabled = true

    // Options of unsupported feature types are dropped
    fun mapToTopFeatureView(topOption: TopOption): TopFeatureView? {
        if (FeatureWhitelist.isSupported(topOption.type) == isEnabled) {
            // A missing announcement becomes an Announcement with an empty type and false state,
            // so the view always holds a non-null Announcement.
            return TopFeatureView(
                position = topOption.position,
                notificationCount = topOption.notificationCount,
                featureType = topOption.type,
                iconLocalLink = topOption.iconLocalPath,
                defaultIconName = topOption.defaultIconName,
                title = topOption.title,
                trainingId = topOption.trainingId,
                playlistId = topOption.playlistId,
                playlistTitle = topOption.playlistTitle,
                isLast = topOption.isLast,
                externalUrl = topOption.externalUrl,
                announcement = Announcement(
                    topOption.announcement?.type ?: "",
                    topOption.announcement?.state ?: false
                ),
                deeplink = topOption.deeplink
            )
        }
        // Reached only for feature types that FeatureWhitelist does not support.
        return null
    }

}
