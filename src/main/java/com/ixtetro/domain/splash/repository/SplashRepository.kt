package com.ixtetro.domain.splash.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.login.entity.LoginTimerEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * What the splash screen reads from and reports to the server before it routes the student on.
 */
interface SplashRepository {

    fun getLoginTimer(): Single<LoginTimerEntity>

    /** The signed-in student's onboarding state and the profile it was set up with. */
    fun getOnboardingStatus(): Single<OnboardingStatus>

    fun syncDeviceInfo(deviceInfo: Map<String, String>): Completable

    fun postAppInstalledData(installedData: Map<String, String>): Completable
}

@Keep
data class OnboardingStatus(
    @SerializedName("onboarding_completed") val onboardingCompleted: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("student_class") val studentClass: String?,
    @SerializedName("language_code") val languageCode: String?
)
