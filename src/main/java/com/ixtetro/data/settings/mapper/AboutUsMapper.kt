/*
 * Turns the about-us API model into a SettingDetailEntity, keeping only its aboutus text.
 */
package com.ixtetro.data.settings.mapper

import com.ixtetro.data.gamification.settings.model.AboutUs
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity

class AboutUsMapper {

    fun map(srcObject: AboutUs): SettingDetailEntity =
            SettingDetailEntity(detail = srcObject.aboutus)
}
