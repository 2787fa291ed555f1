package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.repository.CropScreenConfigRepository

/** A camera screen use case over the crop screen's configuration and the downloads (neither is built in the tree: the component hands null for both); the camera's view model holds it, no line calls it yet. */
class SelfieUploadUseCase(
    private val cropScreenConfigRepository: CropScreenConfigRepository?,
    private val downloadRepository: DownloadRepository?
)
