package com.ixtetro.domain.gamification.playlist.repository

import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import io.reactivex.Single

/** The settings pages' texts, one call per page; the settings-detail use cases read it. */
interface PlaylistRepository {
    fun getAboutUs(): Single<SettingDetailEntity>
    fun getContactUs(): Single<SettingDetailEntity>
    fun getTermsAndConditions(): Single<SettingDetailEntity>
    fun getPrivacy(): Single<SettingDetailEntity>
}
