package com.ixtetro.data.videoPage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The PDFs attached to a video (a class's notes). */
@Keep
data class ApiPdfListData(
    @SerializedName("list") val list: List<ApiPdfItem>
) {
    @Keep
    data class ApiPdfItem(
        @SerializedName("text") val text: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("link") val link: String?
    )
}
