/*
 * Describes one PDF entry in a chapter's detail response: its name, image link and PDF link.
 */
package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiDetailLiveClassPdf(
    @SerializedName("name")
    val name: String?,

    @SerializedName("image")
    val imageLink: String?,

    @SerializedName("pdf_link")
    val pdfLink: String?
)
