/*
 * Dagger module for the setting detail screen, typed to SettingDetailActivity through
 * BaseActivityModule. It supplies a SettingsService by letting the injected Retrofit instance
 * generate an implementation of that interface.
 */
package com.ixtetro.gamification.settingdetail.api

import com.ixtetro.data.settings.network.SettingsService
import com.ixtetro.di.module.BaseActivityModule
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class SettingDetailServiceProvider : BaseActivityModule<SettingDetailActivity>() {

    companion object {

        @Provides
        @JvmStatic
        fun createSettingDetailService(retrofit: Retrofit): SettingsService {
            return retrofit.create(SettingsService::class.java)
        }

    }
}
