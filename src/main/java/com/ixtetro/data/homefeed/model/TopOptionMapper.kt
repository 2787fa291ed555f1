/*
 * Turns a stored TopOptionEntity row into the domain TopOption, filling in a notification badge
 * count and an announcement that is always present.
 */
package com.ixtetro.data.homefeed.model

import com.ixtetro.data.homefeed.model.db.TopOptionEntity
import com.ixtetro.domain.homefeed.entites.model.AnnouncementEntity
import com.ixtetro.domain.homefeed.entites.model.TopOption

class TopOptionMapper {

    /**
     * A missing announcement still yields an AnnouncementEntity, with an empty type and a false
     * state.
     */
    fun map(srcObject: TopOptionEntity): TopOption {
        return srcObject.run {
            TopOption(
                position,
                notificationCountFor(this),
                featureType,
                iconLink,
                iconLocalPath,
                defaultIconName,
                title,
                trainingId,
                playlistId,
                playlistTitle,
                isLast,
                externalUrl,
                AnnouncementEntity(announcement?.type.orEmpty(), announcement?.state ?: false),
                deeplink
            )
        }
    }

    /**
     * Hides the stored count when notifications are off. For example, showNotification false with
     * notificationCount 5 gives 0.
     */
    private fun notificationCountFor(entity: TopOptionEntity) =
        if (entity.showNotification) {
            entity.notificationCount
        } else {
            0
        }
}
