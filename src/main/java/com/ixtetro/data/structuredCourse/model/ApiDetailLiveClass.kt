/*
 * Holds one parsed chapter-detail response: lists of PDFs, live classes and question items, plus
 * the chapter name, video count, live status and timer, all nullable.
 */
package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiDetailLiveClass(
    @SerializedName("pdf_list")
    val pdfList: List<ApiDetailLiveClassPdf>?,

    @SerializedName("liveclass")
    val liveClassList: List<ApiDetailLiveClassVideo>?,

    @SerializedName("questions")
    val videoList: List<ApiDetailLiveClassVideo>?,

    @SerializedName("chapter_name")
    val chapterName: String?,

    @SerializedName("video_count")
    val videoCount: String?,

    @SerializedName("live_status")
    val liveStatus: Int?,

    @SerializedName("timer")
    val timer: String?
)
