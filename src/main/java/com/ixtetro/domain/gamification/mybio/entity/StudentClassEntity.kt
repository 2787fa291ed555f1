package com.ixtetro.domain.gamification.mybio.entity

import com.google.gson.annotations.SerializedName

/** One class a student can pick in their bio, as the class list answers it. */
data class StudentClassEntity(
    @SerializedName("class") val studentClass: String? = null,
    @SerializedName("class_display") val classDisplay: String? = null
)
