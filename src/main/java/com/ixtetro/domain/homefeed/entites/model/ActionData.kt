package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What a feed item or widget tap opens: the PDF, video, playlist, chapter, contest or page named
 * by its fields, under the keys the API sends them with. Every field may be missing.
 */
@Keep
data class ActionData(
    @SerializedName("pdf_url") val pdfUrl: String? = null,
    @SerializedName("pdf_package") val pdfPackage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("qid") val qid: String? = null,
    @SerializedName("playlist_id") val playListId: String? = null,
    @SerializedName("playlist_title") val playlistTitle: String? = null,
    @SerializedName("is_last") val isLast: Int? = null,
    @SerializedName("chapter_id") val chapterId: String? = null,
    @SerializedName("exercise_name") val exerciseName: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("class") val studentClass: String? = null,
    @SerializedName("course") val course: String? = null,
    @SerializedName("chapter") val chapter: String? = null,
    @SerializedName("url") val externalUrl: String? = null,
    @SerializedName("contest_id") val contestId: String? = null,
    @SerializedName("level_one") val levelOne: String? = null,
    @SerializedName("tag_key") val tagKey: String? = null,
    @SerializedName("tag_value") val tagValue: String? = null,
    @SerializedName("faculty_id") val facultyId: Int? = null,
    @SerializedName("ecm_id") val ecmId: Int? = null,
    @SerializedName("subject") val subject: String? = null
)
