/*
 * Declares the login data operations the domain layer relies on: saved credentials, OTP request
 * and verification, PIN login, intro submission, onboarding status and session teardown. Every
 * method returns an RxJava Single or Completable.
 */
package com.ixtetro.domain.login.repository

import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.domain.login.entity.GetOtpEntity
import com.ixtetro.domain.login.entity.IntroEntity
import com.ixtetro.domain.login.entity.LoginPinEntity
import com.ixtetro.domain.login.entity.VerifyUserEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap

interface LoginRepository {
    /**
     * Emits a single value that pairs a string-to-string map with one more string.
     */
    fun getSavedCredentials(): Single<Pair<HashMap<String, String>, String>>
    fun getOtp(mobileNo: String): Single<GetOtpEntity>
    fun verifyOtp(
        flagId: String,
        mobileNo: String,
        dnVersion: Boolean,
        dnUser: Boolean,
        source: String?
    ): Single<VerifyUserEntity>

    /**
     * Unlike verifyOtp, dnUser is nullable here and source is required.
     */
    fun verifyUserDetails(
        mobileNo: String,
        otp: String,
        dnVersion: Boolean,
        dnUser: Boolean?,
        className: String?,
        studentName: String?,
        campaign: String?,
        source: String
    ): Single<VerifyUserEntity>

    fun verifyUser(mobileNo: String, isRalrelorUser: Boolean): Single<VerifyUserEntity>
    fun verifyUserWithPin(
        mobileNo: String,
        dnVersion: Boolean,
        pin: String
    ): Single<VerifyUserEntity>

    fun submitIntro(
        qId: String,
        grade: String,
        studentName: String,
        answers: List<IntroEntity>,
        campaign: String
    ): Single<Boolean>

    fun requestLoginPin(mobileNo: String): Single<LoginPinEntity>
    /**
     * clearLoginData and logout are separate operations, and ClearLoginInteractor calls only
     * logout.
     */
    fun clearLoginData(): Completable
    fun logout(): Completable
    fun getOnBoardingStatus(): Single<ExamSelectionModel>
}
