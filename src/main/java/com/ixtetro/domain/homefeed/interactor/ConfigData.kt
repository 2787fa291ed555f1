/*
 * Gson-mapped configuration payload; the onboarding list, first-page deeplink and live class data
 * are all nullable, so any of them may be absent.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigData(
    @SerializedName("onboarding") val onboardingList: List<OnboardingData>?,
    @SerializedName("first_page_deeplink") val firstPageDeeplink: String?,
    @SerializedName("live_class_data") val liveClassData: LiveClassData?
)
