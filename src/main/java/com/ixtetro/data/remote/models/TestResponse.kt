package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/response`: the answer as the server stored it.
 */
data class TestResponse(
    @field:SerializedName("questionbank_id") val questionbankId: Int = 0,
    @field:SerializedName("option_codes") val optionCodes: String? = null
)
