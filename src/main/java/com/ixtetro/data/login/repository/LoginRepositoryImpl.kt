package com.ixtetro.data.login.repository

import android.content.SharedPreferences
import com.ixtetro.data.login.model.ApiVerifyUser
import com.ixtetro.data.login.service.LoginService
import com.ixtetro.data.onboarding.repository.ExamStatusMapper
import com.ixtetro.data.toRequestBody
import com.ixtetro.domain.login.entity.GetOtpEntity
import com.ixtetro.domain.login.entity.IntroEntity
import com.ixtetro.domain.login.entity.LoginPinEntity
import com.ixtetro.domain.login.entity.VerifyUserEntity
import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap

/**
 * Talks to LoginService and keeps the signed-in student in the default preferences
 * ("x-auth-token", "student_id", "student_login" ...), where AuthInterceptor and the splash read them.
 * The use cases pass their values by position, so the parameters here are named after what the
 * callers hand in.
 */
class LoginRepositoryImpl(
    private val loginService: LoginService,
    private val preferences: SharedPreferences
) : LoginRepository {

    /**
     * Fetches the signed-in student's profile, stores each field under its own key and returns the
     * fields with the student id.
     */
    override fun getSavedCredentials(): Single<Pair<HashMap<String, String>, String>> =
        loginService.getProfile().map { response ->
            val profile = response.data
            preferences.edit().apply {
                profile.forEach { (key, value) -> putString(key, value) }
            }.apply()
            Pair(profile, preferences.getString("student_id", "") ?: "")
        }

    override fun getOtp(mobileNo: String): Single<GetOtpEntity> =
        loginService.requestOtp(
            hashMapOf<String, Any>(
                "phone" to mobileNo,
                "locale" to (preferences.getString("student_language_code", "en") ?: "en")
            ).toRequestBody()
        ).map {
            GetOtpEntity(
                it.data.status ?: "",
                it.data.sessionId ?: "",
                it.data.pinExist,
                it.data.otpOverCall
            )
        }

    /** Called with session id, OTP, opt-in, whether a PIN was typed and the PIN (null on the OTP path). */
    override fun verifyOtp(
        flagId: String,
        mobileNo: String,
        dnVersion: Boolean,
        dnUser: Boolean,
        source: String?
    ): Single<VerifyUserEntity> {
        val body = hashMapOf<String, Any>(
            "session_id" to flagId,
            "otp" to mobileNo,
            "is_optin" to dnVersion,
            "pin_inserted" to dnUser
        )
        if (source != null) body["pin"] = source
        return verify(body)
    }

    /** Truecaller: payload, signature, opt-in, consent, access token, phone, name, country code. */
    override fun verifyUserDetails(
        mobileNo: String,
        otp: String,
        dnVersion: Boolean,
        dnUser: Boolean?,
        className: String?,
        studentName: String?,
        campaign: String?,
        source: String
    ): Single<VerifyUserEntity> = verify(
        hashMapOf(
            "truecaller_payload" to mobileNo,
            "truecaller_signature" to otp,
            "is_optin" to dnVersion,
            "truecaller_consent" to (dnUser ?: false),
            "truecaller_access_token" to (className ?: ""),
            "phone" to (studentName ?: ""),
            "student_name" to (campaign ?: ""),
            "country_code" to source
        )
    )

    /** WhatsApp: the token from the login link and the opt-in flag. */
    override fun verifyUser(mobileNo: String, isRalrelorUser: Boolean): Single<VerifyUserEntity> =
        verify(hashMapOf("whatsapp_token" to mobileNo, "is_optin" to isRalrelorUser))

    /** Firebase phone sign-in: country code, opt-in and the Firebase id token. */
    override fun verifyUserWithPin(
        mobileNo: String,
        dnVersion: Boolean,
        pin: String
    ): Single<VerifyUserEntity> =
        verify(hashMapOf("country_code" to mobileNo, "is_optin" to dnVersion, "firebase_token" to pin))

    /**
     * Called with the token, student id, onboarding video, intro list and user name of a verified
     * login: stores them, which signs the student in on this device.
     */
    override fun submitIntro(
        qId: String,
        grade: String,
        studentName: String,
        answers: List<IntroEntity>,
        campaign: String
    ): Single<Boolean> = Single.fromCallable {
        preferences.edit()
            .putString("x-auth-token", qId)
            .putString("student_id", grade)
            .putString("onboarding_video", studentName)
            .putString("student_username", campaign)
            .putString("student_login", "true")
            .commit()
    }

    override fun requestLoginPin(mobileNo: String): Single<LoginPinEntity> =
        loginService.setLoginPin(hashMapOf<String, Any>("pin" to mobileNo).toRequestBody())
            .map { LoginPinEntity(it.data.message) }

    override fun clearLoginData(): Completable = Completable.fromAction {
        preferences.edit()
            .remove("x-auth-token")
            .remove("student_id")
            .remove("student_username")
            .remove("onboarding_video")
            .putString("student_login", "false")
            .putBoolean("onboarding_completed", false)
            .commit()
    }

    /**
     * Its one caller runs it right after a login, as the FCM token update: sends the stored
     * registration id so that pushes reach the new session.
     */
    override fun logout(): Completable =
        loginService.updateGcmToken(
            hashMapOf<String, Any>("gcm_reg_id" to (preferences.getString("gcm_reg_id", "") ?: "")).toRequestBody()
        )

    override fun getOnBoardingStatus(): Single<ExamSelectionModel> =
        loginService.getOnBoardingStatus().map(ExamStatusMapper).doOnSuccess {
            preferences.edit().putBoolean("onboarding_completed", it.isOnboardingCompleted).apply()
        }

    private fun verify(body: HashMap<String, Any>): Single<VerifyUserEntity> =
        loginService.verify(body.toRequestBody()).map { toEntity(it.data) }

    private fun toEntity(user: ApiVerifyUser) = VerifyUserEntity(
        user.studentId ?: "",
        user.token ?: "",
        user.onboardingVideo ?: "",
        user.intro.orEmpty().map { IntroEntity(it.type ?: "", it.video ?: "", it.questionId ?: "") }.toMutableList(),
        user.studentUsername ?: "",
        user.isNewUser
    )
}
