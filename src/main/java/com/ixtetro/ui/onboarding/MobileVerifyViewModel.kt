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
import com.ixtetro.data.remote.models.GetOTP
import com.ixtetro.data.remote.models.PublicUser
import com.ixtetro.data.toRequestBody

/**
 * The phone step of the first onboarding: asks for a login code for the number, or, when the
 * student skips, for a public account of this device.
 */
class MobileVerifyViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs get() = AppUtils.defaultPrefs(getApplication())

    fun requestOtp(phone: String, activity: Activity): LiveData<Resource<ApiResponse<GetOTP>>> =
        RepositoryProvider.instance.phoneVerificationRepository.getOtp(
            mapOf("phone" to phone, "locale" to locale(), "udid" to deviceId(activity)).toRequestBody()
        )

    @Suppress("UNCHECKED_CAST") // the server answers every public-user request with the user
    fun getPublicUser(activity: Activity): LiveData<Resource<ApiResponse<PublicUser>>> =
        RepositoryProvider.instance.studentsRepository.getStudentProfile(
            mapOf("udid" to deviceId(activity), "locale" to locale()).toRequestBody()
        ) as LiveData<Resource<ApiResponse<PublicUser>>>

    /** Keeps the public account's id and token, with which the app calls the server from now on. */
    fun savePublicUser(user: PublicUser) = prefs.edit {
        putString("student_id", user.student_id)
        putString("x-auth-token", user.token.orEmpty())
    }

    /** The public account is the student's account on this device. */
    fun completeProfileSetup() = prefs.edit { putString("student_login", "true") }

    private fun locale() = prefs.getString("student_language_code", "en") ?: "en"

    private fun deviceId(activity: Activity) =
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
