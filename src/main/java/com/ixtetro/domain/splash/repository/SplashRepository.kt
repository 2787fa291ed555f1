package com.ixtetro.domain.splash.repository

import com.ixtetro.domain.login.entity.LoginTimerEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * What the splash screen reads from and reports to the server before it routes the student on.
 */
interface SplashRepository {

    fun getLoginTimer(): Single<LoginTimerEntity>

    fun syncDeviceInfo(deviceInfo: Map<String, String>): Completable

    fun postAppInstalledData(installedData: Map<String, String>): Completable
}
