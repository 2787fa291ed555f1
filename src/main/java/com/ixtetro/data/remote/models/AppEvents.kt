package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/** An app event the server has for the student (a prompt the home screen shows), as it sends it. */
data class AppEvents(
    @field:SerializedName("id") val id: Long? = null,
    @field:SerializedName("event") val event: String = "",
    @field:SerializedName("status") val status: String = "",
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("message") val message: String = "",
    @field:SerializedName("image") val image: String = "",
    @field:SerializedName("button_text") val buttonText: String = "",
    @field:SerializedName("data") val data: String? = null,
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("trigger") val trigger: String = ""
)
