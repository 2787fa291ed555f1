package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository
import io.reactivex.Single

/** The camera screen's settings (its hint titles and sample questions), as the camera's view model asks for them. */
class ScanResultUseCase(private val cameraScreenRepository: CameraScreenRepository) {

    fun execute(): Single<CameraSettingEntity> = cameraScreenRepository.getCameraSetting()
}
