package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class ActivateTrialData(
    @field:SerializedName("data") val data: List<Any>? = null,
    @field:SerializedName("call_data") val callData: String? = null
)
