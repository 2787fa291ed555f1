package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.repository.CropScreenConfigRepository

/** A camera screen use case over the crop screen's configuration (none is kept in the tree: the component hands null); the camera's view model holds it, no line calls it yet. */
class DetectSelfieUseCase(private val cropScreenConfigRepository: CropScreenConfigRepository?)
