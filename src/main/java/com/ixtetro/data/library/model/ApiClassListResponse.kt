/*
 * Gson model of the class-list payload, holding the available classes plus the student's own class
 * number.
 */
package com.ixtetro.data.library.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiClassListResponse(
        @SerializedName("classList")val classList: List<ApiClassListItem>,
        @SerializedName("studentClass") val studentClass: Int
)
