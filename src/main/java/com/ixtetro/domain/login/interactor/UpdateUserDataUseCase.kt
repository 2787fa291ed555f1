/*
 * updateUserData passes the access token, student id, onboarding video id, intro list and user
 * name to submitIntro and returns its Boolean Single.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.IntroEntity

import io.reactivex.Single

class UpdateUserDataUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun updateUserData(param: Param): Single<Boolean> {
        return loginRepository.submitIntro(
            param.accessToken,
            param.studentId,
            param.onBoardingVideoId,
            param.introList,
            param.studentUserName
        )
    }

    /**
     * Every field is non-null and has no default, so callers must supply all five, though
     * introList may be empty.
     */
    @Keep
    data class Param(
        val accessToken: String,
        val studentId: String,
        val onBoardingVideoId: String,
        val introList: List<IntroEntity>,
        val studentUserName: String
    )
}
