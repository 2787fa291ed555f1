package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class QuestionMeta(
    @field:SerializedName("target_course") val target_course: String? = null,
    @field:SerializedName("level") val level: String? = null,
    @field:SerializedName("upvote_count") val upvote_count: Int? = null,
    @field:SerializedName("question_id") val question_id: String? = null,
    @field:SerializedName("student_username") val student_username: String? = null,
    @field:SerializedName("chapter") val chapter: String? = null
)
