package com.ixtetro.domain.gamification.settings.entity

import androidx.annotation.Keep

/** The text of one settings page (about us, contact us, terms, privacy). */
@Keep
data class SettingDetailEntity(val detail: String)
