package com.ixtetro.data.gamification.userbadge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.data.common.model.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** A student's badges and the progress towards one; the paths are named after the calls, as the attendance's. */
interface UserBadgeService {
    @GET("v2/gamification/{user_id}/badges")
    fun getUserBadges(@Path("user_id") userId: String): Single<ApiResponse<List<ApiBadgeSection>>>

    @GET("v2/gamification/badge/{badge_id}/progress")
    fun getBadgeProgress(@Path("badge_id") badgeId: String): Single<ApiResponse<ApiBadgeProgress>>
}

/** A group of badges under its title. */
@Keep
data class ApiBadgeSection(
    @SerializedName("title") val title: String?,
    @SerializedName("badges") val badges: List<ApiBadge>?
)

@Keep
data class ApiBadge(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("blur_image") val blurImage: String?,
    @SerializedName("is_own") val isOwn: Int,
    @SerializedName("is_achieved") val isAchieved: Int,
    @SerializedName("feature_type") val featureType: String?,
    @SerializedName("sharing_message") val sharingMessage: String?,
    @SerializedName("action_page") val actionPage: String?
)

@Keep
data class ApiBadgeProgress(
    @SerializedName("badge_id") val badgeId: String,
    @SerializedName("current") val current: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("progress_text") val progressText: String?
)
