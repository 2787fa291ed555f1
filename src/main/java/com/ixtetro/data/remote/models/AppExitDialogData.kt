package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class AppExitDialogData(
    @field:SerializedName("data") val data: String? = null
)
