package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository
import io.reactivex.Completable

/** Notes that the camera's how-to animations were shown. */
class ZoomUseCase(private val cameraScreenRepository: CameraScreenRepository) {

    fun execute(): Completable = cameraScreenRepository.markDemoShown()
}
