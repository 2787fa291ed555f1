package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The banner that offers the video's PDF after it ends. */
@Keep
data class PdfBannerEntity(
    @SerializedName("title") val title: String?,
    @SerializedName("pdf_url") val pdfUrl: String?,
    @SerializedName("deeplink") val deeplink: String?
)
