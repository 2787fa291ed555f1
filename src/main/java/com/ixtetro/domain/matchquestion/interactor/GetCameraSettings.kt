/*
 * Fetches the camera setting from the match-question repository as a single asynchronous value;
 * the Unit parameter carries no input and is ignored.
 */
package com.ixtetro.domain.matchquestion.interactor

import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetCameraSettings(private val matchQuestionRepository: MatchQuestionRepository) {
    fun execute(param: Unit): Single<CameraSettingEntity> {
        return matchQuestionRepository.getCameraSetting()
    }
}
