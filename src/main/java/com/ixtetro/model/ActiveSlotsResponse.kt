package com.ixtetro.model

import com.google.gson.annotations.SerializedName

/**
 * Raw answer of `v1/personalize/get-active-slots` (not wrapped in ApiResponse).
 */
data class ActiveSlotsResponse(
    @field:SerializedName("data") val data: Any? = null
)
