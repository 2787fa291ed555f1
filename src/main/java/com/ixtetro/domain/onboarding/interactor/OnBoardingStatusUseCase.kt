package com.ixtetro.domain.onboarding.interactor

import com.ixtetro.domain.onboarding.repository.OnBoardingRepository
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import io.reactivex.Single

/** The student's onboarding status once the last screen or step is submitted. */
class OnBoardingStatusUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun execute(param: Unit): Single<ExamSelectionModel> = onBoardingRepository.getOnBoardingStatus()
}
