package com.ixtetro.data.resourcelisting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.data.newlibrary.model.ApiVideoObj

/** A last-level playlist as the API sends it: its items, its header lines and its id. */
@Keep
data class ApiResourceListing(
    @SerializedName("playlist") val playlist: List<ApiQuestionMeta>?,
    @SerializedName("meta_info") val metaInfo: List<ApiPlayListMetaInfo>?,
    @SerializedName("playlist_id") val playListId: String?
)

/** A header line of the playlist. */
@Keep
data class ApiPlayListMetaInfo(
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("suggestion_button_text") val suggestionButtonText: String?,
    @SerializedName("suggestion_id") val suggestionId: String?,
    @SerializedName("suggestion_name") val suggestionName: String?
)

/** An item of the playlist: a video question, or a card when resource_type is "card". */
@Keep
data class ApiQuestionMeta(
    @SerializedName("question_id") val questionId: String,
    @SerializedName("ocr_text") val ocrText: String?,
    @SerializedName("question") val question: String?,
    @SerializedName("class") val videoClass: String?,
    @SerializedName("microconcept") val microConcept: String?,
    @SerializedName("question_thumbnail") val questionThumbnailImage: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("doubt") val doubtField: String?,
    @SerializedName("duration") val videoDuration: String?,
    @SerializedName("share") val shareCount: Int?,
    @SerializedName("likes") val likeCount: Int?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("share_message") val sharingMessage: String?,
    @SerializedName("views") val views: String?,
    @SerializedName("question_meta") val questionMeta: String?,
    @SerializedName("resource_type") val resourceType: String?,
    @SerializedName("video_obj") val videoObj: ApiVideoObj?,
    @SerializedName("label") val label: String?,
    @SerializedName("label_color") val labelColor: String?,
    @SerializedName("ocr_text_font_size") val ocrTextFontSize: Float?,
    @SerializedName("height_ratio") val heightRatio: Float?,
    @SerializedName("is_full_width_card") val isFullWidthCard: Boolean?,
    @SerializedName("hide_overflow_menu") val hideOverflowMenu: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("key_name") val keyName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("button_bg_color") val buttonBgColor: String?,
    @SerializedName("action_activity") val actionActivity: String?,
    @SerializedName("action_data") val actionData: ApiActionData?
)

/** The link a card's button opens. */
@Keep
data class ApiActionData(@SerializedName("external_url") val externalUrl: String?)
