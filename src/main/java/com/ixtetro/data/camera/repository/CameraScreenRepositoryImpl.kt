package com.ixtetro.data.camera.repository

import com.ixtetro.data.camera.api.CameraService
import com.ixtetro.defaultPrefs
import com.ixtetro.domain.camerascreen.entity.CameraConfigEntity
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.domain.camerascreen.entity.PackageStatusEntity
import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The camera screen's data: its settings, how-to animations and the doubt package's status from
 * CameraService; whether the how-to animations were shown is kept on the device.
 */
class CameraScreenRepositoryImpl(private val cameraService: CameraService) : CameraScreenRepository {

    override fun getCameraConfig(): Single<CameraConfigEntity> = Single.just(CameraConfigEntity())

    /** The settings for this student's class and how often the camera has opened, as the match page asks for them. */
    override fun getCameraSetting(): Single<CameraSettingEntity> {
        val prefs = defaultPrefs()
        return cameraService.getCameraSettings(
            prefs.getLong("camera_screen_shown_count", 0).toString(),
            prefs.getString("student_class", "").orEmpty()
        ).map { it.data }
    }

    override fun getDemoAnimations(): Single<List<DemoAnimationEntity>> =
        cameraService.getDemoAnimations().map { it.data }

    override fun isDemoEligible(): Single<Boolean> =
        Single.fromCallable { !defaultPrefs().getBoolean(DEMO_SHOWN, false) }

    override fun getPackageStatus(): Single<PackageStatusEntity> =
        cameraService.getPackageStatus().map { it.data }

    override fun markDemoShown(): Completable =
        Completable.fromAction { defaultPrefs().edit().putBoolean(DEMO_SHOWN, true).apply() }

    private companion object {
        const val DEMO_SHOWN = "camera_demo_animation_shown"
    }
}
