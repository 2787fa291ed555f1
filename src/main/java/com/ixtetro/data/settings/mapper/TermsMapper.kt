/*
 * Turns the terms-and-conditions API model into a SettingDetailEntity whose detail is its
 * termsandconditions text.
 */
package com.ixtetro.data.settings.mapper

import com.ixtetro.data.gamification.settings.model.TermsAndCondition
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity

class TermsMapper {

    fun map(srcObject: TermsAndCondition): SettingDetailEntity =
            SettingDetailEntity(detail = srcObject.termsandconditions)
}
