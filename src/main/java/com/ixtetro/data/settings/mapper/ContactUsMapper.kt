/*
 * Turns the contact-us API model into a SettingDetailEntity whose detail is its contactus text.
 */
package com.ixtetro.data.settings.mapper

import com.ixtetro.data.gamification.settings.model.ContactUs
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity

class ContactUsMapper {

    fun map(srcObject: ContactUs): SettingDetailEntity =
            SettingDetailEntity(detail = srcObject.contactus)
}
