package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository

/** A camera screen use case over CameraScreenRepository; the camera's view model holds it, no line calls it yet. */
class CaptureImageUseCase(private val cameraScreenRepository: CameraScreenRepository)
