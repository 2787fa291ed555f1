/*
 * Models a home button parsed by Gson: its label, click event string and raw page data.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * pageData stays an untyped JsonObject, so callers must read its keys themselves.
 */
@Keep
data class ApiHomeButton(
        @field:SerializedName("text")
        val text: String?,

        @field:SerializedName("event")
        val clickEvent: String?,

        @field:SerializedName("page_data")
        val pageData: JsonObject?
)
