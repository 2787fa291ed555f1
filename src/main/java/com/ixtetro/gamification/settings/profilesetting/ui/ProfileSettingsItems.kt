/*
 * One settings list row; @Keep stops shrinkers from renaming its fields.
 */
package com.ixtetro.gamification.settings.profilesetting.ui

import androidx.annotation.Keep

@Keep
data class ProfileSettingsItems(
        val settingOptionType: String,
        val image: Int,
        val name: Int
)
