/*
 * Gson model of a verified login, shared by every verify route. LoginRepositoryImpl maps it into
 * VerifyUserEntity.
 */
package com.ixtetro.data.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * On mapping, null strings become empty and a null intro list becomes an empty one.
 */
@Keep
data class ApiVerifyUser(
    @SerializedName("student_id") val studentId: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("onboarding_video") val onboardingVideo: String?,
    @SerializedName("intro") val intro: List<ApiIntro>?,
    @SerializedName("student_username") val studentUsername: String?,
    @SerializedName("is_new_user") val isNewUser: Boolean
) {
    @Keep
    data class ApiIntro(
        @SerializedName("type") val type: String?,
        @SerializedName("video") val video: String?,
        @SerializedName("question_id") val questionId: String?
    )
}
