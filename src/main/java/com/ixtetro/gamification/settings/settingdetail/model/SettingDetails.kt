/*
 * Wraps one setting's string value; @Keep stops shrinkers from renaming or removing it.
 */
package com.ixtetro.gamification.settings.settingdetail.model

import androidx.annotation.Keep

@Keep
data class SettingDetails(
        val dataValue: String
)
