/*
 * Forwards the splash screen's calls to AuthApi. The login timer is unwrapped from its response to
 * the data field, while the device-info sync and the installed-app upload return the API's
 * Completable unchanged.
 */
package com.ixtetro.data.splash

import com.ixtetro.data.auth.service.AuthApi
import com.ixtetro.domain.login.entity.LoginTimerEntity
import com.ixtetro.domain.splash.repository.SplashRepository
import io.reactivex.Completable
import io.reactivex.Single

class SplashRepositoryImpl(private val authApi: AuthApi) : SplashRepository {

    override fun getLoginTimer(): Single<LoginTimerEntity> = authApi.getLoginTimer().map { it.data }


    override fun syncDeviceInfo(deviceInfo: Map<String, String>): Completable = authApi.syncDeviceInfo(deviceInfo)

    override fun postAppInstalledData(installedData: Map<String, String>): Completable =
        authApi.postAppInstalledData(installedData)
}
