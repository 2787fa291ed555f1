/*
 * Turns the privacy API model into a SettingDetailEntity whose detail is its privacy text.
 */
package com.ixtetro.data.settings.mapper

import com.ixtetro.data.gamification.settings.model.PrivacyData
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity

class PrivacyMapper {

    fun map(srcObject: PrivacyData): SettingDetailEntity =
            SettingDetailEntity(detail = srcObject.privacy)
}
