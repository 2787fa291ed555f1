package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One language the app offers: its code, its name, the name shown in that language and an icon.
 */
@Keep
data class Language(
    @SerializedName("code") val code: String,
    @SerializedName("language") val language: String,
    @SerializedName("language_display") val languageDisplay: String,
    @SerializedName("icons") val icons: String = ""
)
