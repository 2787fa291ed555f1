package com.ixtetro.domain.camerascreen.interactor

import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity
import com.ixtetro.domain.camerascreen.repository.CameraScreenRepository
import io.reactivex.Single

/** The camera's how-to animations, as the demo animation's view model asks for them. */
class FlashToggleUseCase(private val cameraScreenRepository: CameraScreenRepository) {

    fun execute(): Single<List<DemoAnimationEntity>> = cameraScreenRepository.getDemoAnimations()
}
