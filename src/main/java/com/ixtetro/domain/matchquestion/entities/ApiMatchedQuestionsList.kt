package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.ixtetro.domain.videoPage.entities.ApiVideoResource
import com.google.gson.annotations.SerializedName

/** One row of a match answer: a matched question, or a card ("card") or bounty row by resource type. */
@Keep
data class ApiMatchedQuestionsList(
    @field:SerializedName("_index") val index: String,
    @field:SerializedName("_type") val type: String,
    @field:SerializedName("_id") val id: String,
    @field:SerializedName("_score") val score: Float,
    @field:SerializedName("class") val clazz: String?,
    @field:SerializedName("difficulty_level") val difficultyLevel: String?,
    @field:SerializedName("chapter") val chapter: String?,
    @field:SerializedName("question_thumbnail") val questionThumbnail: String,
    @field:SerializedName("question_thumbnail_localized") val questionThumbnailLocalized: String?,
    @field:SerializedName("_source") val source: ApiMatchedQuestionSource,
    @field:SerializedName("html") val html: String?,
    @field:SerializedName("key_name") val keyName: String?,
    @field:SerializedName("image_url") val imageUrl: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("button_text") val buttonText: String?,
    @field:SerializedName("button_bg_color") val buttonBgColor: String?,
    @field:SerializedName("action_activity") val actionActivity: String?,
    @field:SerializedName("action_data") val actionData: WhatsappActionData?,
    @field:SerializedName("resource_type") val resourceType: String,
    @field:SerializedName("is_locked") val isLocked: Int,
    @field:SerializedName("resource") val resource: ApiVideoResource?,
    @field:SerializedName("is_mute") val isMute: Boolean?,
    @field:SerializedName("show_continue_watching") val showContinueWatching: Boolean?,
    @field:SerializedName("answer_id") val answerId: Long?,
    @field:SerializedName("partial_score") val partialScore: Int,
    @field:SerializedName("string_diff_text") val stringDiffText: String?,
    @field:SerializedName("string_diff_text_bg_color") val stringDiffTextBgColor: String?
)
