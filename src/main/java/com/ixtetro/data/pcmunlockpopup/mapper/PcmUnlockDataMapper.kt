/*
 * Converts the unlock-popup API payload into its domain entity. mapToEntity copies the heading,
 * subheading, user images and footer text directly, and hands the badge list to
 * toBadgeRequiredList. That helper builds one domain badge for each API badge, field by field.
 */
package com.ixtetro.data.pcmunlockpopup.mapper

import com.ixtetro.data.pcmunlockpopup.model.ApiBadgeRequired
import com.ixtetro.data.pcmunlockpopup.model.ApiPCMUnlockData
import com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired
import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity

class PcmUnlockDataMapper {

    /**
     * The output keeps the size and order of the input, so an empty list maps to an empty list.
     */
    private fun toBadgeRequiredList(apiBadgeRequired: List<ApiBadgeRequired>): List<BadgeRequired> {
        return apiBadgeRequired.map {
            BadgeRequired(
                currentProgress = it.currentProgress,
                description = it.description,
                id = it.id,
                imageUrl = it.imageUrl,
                name = it.name,
                nudgeDescription = it.nudgeDescription,
                requirement = it.requirement,
                requirementType = it.requirementType
            )
        }
    }

    /**
     * The domain constructor's apiBadgeRequired parameter receives domain BadgeRequired objects,
     * not the API type.
     */
    fun mapToEntity(srcObject: ApiPCMUnlockData): PCMUnlockDataEntity {
        return PCMUnlockDataEntity(
            heading = srcObject.heading,
            subheading = srcObject.subheading,
            apiBadgeRequired = toBadgeRequiredList(srcObject.apiBadgeRequired),
            userImages = srcObject.userImages,
            footerText = srcObject.footerText
        )
    }

}
