/*
 * fetchOnBoardingStatus ignores its Unit argument and returns the ExamSelectionModel Single from
 * LoginRepository.getOnBoardingStatus unchanged.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel

import io.reactivex.Single

class GetOnBoardingStatusUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun fetchOnBoardingStatus(param: Unit): Single<ExamSelectionModel> {
        return loginRepository.getOnBoardingStatus()
    }

}
