/*
 * Each method is one step the screens call; the view model holds no state of its own and only
 * reads and writes the app's default prefs. It uses the same keys as MobileVerifyViewModel
 * ("student_id", "x-auth-token", "student_login"), so whichever runs last decides the account the
 * app uses. A verified login writes its credentials in saveVerifyOtpData and marks the login in
 * completeLogin, while the public account path marks it inside savePublicUser.
 */
package com.ixtetro.ui.onboarding

import android.app.Activity
import android.app.Application
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ixtetro.AppUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.PublicUser
import com.ixtetro.data.remote.models.VerifyOTP
import com.ixtetro.data.toRequestBody
import com.ixtetro.ui.onboarding.viewmodel.OnboardingEventManager

/**
 * The code step of the first onboarding: checks the code against the session of the phone step,
 * and signs the student in with the verified account; skipping gives a public account instead.
 */
class VerifyOtpViewModel(
    application: Application,
    private val eventManager: OnboardingEventManager
) : AndroidViewModel(application) {

    /**
     * A getter, so the prefs are fetched again on every use.
     */
    private val prefs get() = AppUtils.defaultPrefs(getApplication())

    fun trackVerifyOtpRequest(source: String) = eventManager.track("verify_otp_request", hashMapOf("source" to source))

    /**
     * Unlike the request event, success is also tracked with useFirebase set.
     */
    fun trackVerifyOtpSuccess(source: String) =
        eventManager.track("verify_otp_success", hashMapOf("source" to source), useFirebase = true)

    fun verifyOtp(sessionId: String, otp: String): LiveData<Resource<ApiResponse<VerifyOTP>>> =
        RepositoryProvider.instance.phoneVerificationRepository.verifyOtp(
            mapOf("session_id" to sessionId, "otp" to otp).toRequestBody()
        )

    /** Drops the account the device used before (a public one), so the verified one replaces it. */
    fun prepareLogin() = prefs.edit {
        remove("student_id")
        remove("x-auth-token")
    }

    fun saveVerifyOtpData(data: VerifyOTP) = prefs.edit {
        putString("student_id", data.student_id)
        putString("x-auth-token", data.token)
        // A missing username is stored as an empty string.
        putString("student_username", data.student_username.orEmpty())
    }

    fun completeLogin() = prefs.edit { putString("student_login", "true") }

    fun setOtpVerified(verified: Boolean) = prefs.edit { putBoolean("otp_verified", verified) }

    /**
     * Sends the same device id and locale body as MobileVerifyViewModel.getPublicUser, but the
     * user in the answer may be null here.
     */
    fun fetchPublicUser(activity: Activity): LiveData<Resource<ApiResponse<PublicUser?>>> =
        RepositoryProvider.instance.studentsRepository.getStudentProfile(
            mapOf(
                "udid" to Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
                "locale" to (prefs.getString("student_language_code", "en") ?: "en")
            ).toRequestBody()
        )

    /**
     * A null user stores empty id and token, and the login is marked in this same edit.
     */
    fun savePublicUser(user: PublicUser?) = prefs.edit {
        putString("student_id", user?.student_id.orEmpty())
        putString("x-auth-token", user?.token.orEmpty())
        putString("student_login", "true")
    }
}
