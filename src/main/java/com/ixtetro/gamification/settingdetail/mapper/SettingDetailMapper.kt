/*
 * Turns a domain SettingDetailEntity into the SettingDetails screen model, keeping only its detail
 * value.
 */
package com.ixtetro.gamification.settingdetail.mapper

import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import com.ixtetro.gamification.settings.settingdetail.model.SettingDetails

class SettingDetailMapper {

    fun mapToSettingDetails(srcObject: SettingDetailEntity): SettingDetails {
        return SettingDetails(srcObject.detail)
    }
}
