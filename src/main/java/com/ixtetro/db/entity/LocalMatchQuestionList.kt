/*
 * Holds one matched question record as a data class, with nested types for its source details, a
 * single external-URL action and an optional video resource. Only _id and id can be reassigned;
 * equality, hashing and copy are generated from every constructor property.
 */
package com.ixtetro.db.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalMatchQuestionList(
    var _id: Long = 0,
    var id: String,
    val index: String,
    val type: String,
    val score: Float,
    val clazz: String?,
    val difficultyLevel: String?,
    val chapter: String?,
    val questionThumbnail: String,
    val questionThumbnailNew: String?,
    val source: LocalMatchedQuestionSource,
    val html: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: LocalWhatsappActionData,
    val resourceType: String,
    val isLocked: Int,
    val matchQuestionId: String,
    val answerId: Long?,
    val resource: LocalVideoResource?,
    val isMute: Boolean?,
    val showContinueWatching: Boolean?,
    val partialScore: Int,
    val stringDiffText: String?,
    val stringDiffTextBgColor: String?
) {

    @Keep
    data class LocalWhatsappActionData(
        val externalUrl: String
    )

    /**
     * Only the last three properties carry SerializedName, so Gson reads them from snake_case
     * keys, while the rest use their Kotlin names as keys.
     */
    @Keep
    data class LocalMatchedQuestionSource(
        val ocrText: String,
        val katexOcrText: String?,
        val renderKatex: Boolean?,
        val subject: String,
        val likeCount: Int?,
        val shareCount: Int?,
        val bgColor: String,
        val isLiked: Boolean,
        val duration: Int,
        val views: String,
        val sharingMessage: String,
        val ref: String?,
        @SerializedName("video_language")
        val videoLanguage: String? = "",
        @SerializedName("thumbnail_language")
        val thumbnailLanguage: String? = "",
        @SerializedName("exact_match")
        val exactMatch: Boolean?
    )

    /**
     * Every property except resource is nullable, so a video entry needs only its resource string.
     */
    @Keep
    data class LocalVideoResource(
        val videoName: String?,
        val resource: String,
        val drmScheme: String?,
        val drmLicenseUrl: String?,
        val mediaType: String?,
        val offset: Long?
    )
}
