package com.ixtetro.domain.factory.secondary

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixtetro.data.api.ConfigApi
import com.ixtetro.domain.homefeed.interactor.ConfigData
import com.ixtetro.domain.splash.repository.SplashRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The splash screen's exchanges with the server: the app settings for this session (fetched by
 * the session counts kept in prefs, and saved as JSON under "app_config"), and the device data
 * it reports.
 */
class SplashDataUseCase(
    private val configApi: ConfigApi,
    private val splashRepository: SplashRepository,
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    fun execute(param: Unit): Single<ConfigData> =
        configApi.getSettings(
            preferences.getInt("session_count", 1),
            preferences.getInt("post_purchase_session_count", 0)
        ).map { response ->
            preferences.edit().putString("app_config", gson.toJson(response.data)).apply()
            response.data
        }

    fun syncDeviceInfo(deviceInfo: Map<String, String>): Completable = splashRepository.syncDeviceInfo(deviceInfo)

    fun postAppInstalledData(installedData: Map<String, String>): Completable =
        splashRepository.postAppInstalledData(installedData)
}
