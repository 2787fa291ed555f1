/*
 * Gson model of one class entry. Both fields are nullable, and the library mapper replaces nulls
 * with fallbacks.
 */
package com.ixtetro.data.library.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiClassListItem(
        @SerializedName("class") val classNo: Int?,
        @SerializedName("class_display") val className: String?
)
