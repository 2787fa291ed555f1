package com.ixtetro.domain.gamification.mybio.entity

import com.google.gson.annotations.SerializedName
import com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel

/**
 * A student's bio as GET /v2/student/{userId}/profile answers it: who they are, their class and
 * school, and the counts of what they did in the app.
 */
data class ApiUserBio(
    @SerializedName("student_id") val studentId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("student_class") val studentClass: String? = null,
    @SerializedName("school_name") val schoolName: String? = null,
    @SerializedName("stats") val stats: List<OtherUserStatsDataModel>? = null
)
