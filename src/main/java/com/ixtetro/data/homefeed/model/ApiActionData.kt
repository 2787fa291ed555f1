/*
 * Describes one action that a home feed item can carry, filled by Gson from JSON, where each
 * property reads the key named in its annotation. Only the PDF, chapterId, exerciseName, facultyId
 * and ecmId properties are typed nullable, and isLast arrives as an Int rather than a Boolean.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ApiActionData(

    @field:SerializedName("pdf_url")
    val pdfUrl: String?,

    @field:SerializedName("pdf_package")
    val pdfPackage: String?,

    @field:SerializedName("page")
    val page: String,

    @field:SerializedName("qid")
    val qid: String,

    @field:SerializedName("playlist_id")
    val playListId: String,

    @field:SerializedName("playlist_title")
    val playlistTitle: String,

    @field:SerializedName("chapter_id")
    val chapterId: String?,

    @field:SerializedName("exercise_name")
    val exerciseName: String?,

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("class")
    val studentClass: String,

    @field:SerializedName("course")
    val course: String,

    @field:SerializedName("chapter")
    val chapter: String,

    @field:SerializedName("url")
    val externalUrl: String,

    @field:SerializedName("contest_id")
    val contestId: String,

    @field:SerializedName("level_one")
    val levelOne: String,

    @field:SerializedName("tag_key")
    val tagKey: String,

    @field:SerializedName("is_last")
    val isLast: Int,

    @field:SerializedName("tag_value")
    val tagValue: String,

    @SerializedName("faculty_id")
    val facultyId: Int? = null,

    @SerializedName("ecm_id")
    val ecmId: Int? = null

)
