/*
 * Declares the data a camera screen relies on. Each read-only query returns an RxJava Single that
 * delivers one value or an error. markDemoShown instead returns a Completable, which signals only
 * success or failure.
 */
package com.ixtetro.domain.camerascreen.repository

import com.ixtetro.domain.camerascreen.entity.CameraConfigEntity
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.domain.camerascreen.entity.PackageStatusEntity
import io.reactivex.Completable
import io.reactivex.Single

interface CameraScreenRepository {

    fun getCameraConfig(): Single<CameraConfigEntity>

    fun getCameraSetting(): Single<CameraSettingEntity>

    fun getDemoAnimations(): Single<List<DemoAnimationEntity>>

    fun isDemoEligible(): Single<Boolean>

    fun getPackageStatus(): Single<PackageStatusEntity>

    fun markDemoShown(): Completable

}
