package com.ixtetro.data.library.model

import androidx.annotation.Keep

import com.google.gson.v.SerializedName

/**
 * Both fields are nullable because the server may omit them; the mapper supplies defaults.
 */
@Keep
data class ApiClassListItem(
        @SerializedName("class") val classNo: Int?,
        @SerializedName("class_display") val className: String?
)
