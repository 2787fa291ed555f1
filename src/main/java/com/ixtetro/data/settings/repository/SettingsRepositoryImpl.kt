/*
 * Fetches each settings page from the settings service and converts the response's data with the
 * matching mapper, creating a new mapper on every call.
 */
package com.ixtetro.data.settings.repository

import com.ixtetro.data.settings.mapper.AboutUsMapper
import com.ixtetro.data.settings.mapper.ContactUsMapper
import com.ixtetro.data.settings.mapper.PrivacyMapper
import com.ixtetro.data.settings.mapper.TermsMapper
import com.ixtetro.data.settings.network.SettingsService
import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import io.reactivex.Single

/**
 * Implements the PlaylistRepository interface; each of its four getters returns a Single of
 * SettingDetailEntity.
 */
class SettingsRepositoryImpl(private val settingsService: SettingsService) : PlaylistRepository {

    /**
     * Errors from the request or from the mapper reach the subscriber as the Single's error;
     * nothing here catches them.
     */
    override fun getAboutUs(): Single<SettingDetailEntity> =
        settingsService.getAboutUs().map { AboutUsMapper().map(it.data) }

    override fun getContactUs(): Single<SettingDetailEntity> =
        settingsService.getContactUs().map { ContactUsMapper().map(it.data) }

    override fun getTermsAndConditions(): Single<SettingDetailEntity> =
        settingsService.getTermsAndConditions().map { TermsMapper().map(it.data) }

    override fun getPrivacy(): Single<SettingDetailEntity> =
        settingsService.getPrivacy().map { PrivacyMapper().map(it.data) }
}
