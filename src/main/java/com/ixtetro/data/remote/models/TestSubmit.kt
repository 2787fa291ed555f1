package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v9/testseries/{test_subscription_id}/submit`: the attempt's state after the submit.
 */
data class TestSubmit(
    @field:SerializedName("status") val status: String? = null
)
