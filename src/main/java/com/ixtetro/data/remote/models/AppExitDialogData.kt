package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The exit prompt that back on the home tab shows: what it says, its picture, the button that
 * keeps the student in the app (with the deeplink it opens) and the one that leaves.
 */
data class AppExitDialogData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("stay_button_text") val stayButtonText: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null,
    @field:SerializedName("exit_button_text") val exitButtonText: String? = null
)
