/*
 * Pairs a web view URL with a show count, either of which may be null.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiWebViewData(
    @SerializedName("url")
    val url: String?,
    @SerializedName("show_count")
    val count: Int?

)
