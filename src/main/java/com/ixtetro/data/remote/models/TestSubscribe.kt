package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/{test_id}/subscribe`: the attempt that a subscription opens.
 */
data class TestSubscribe(
    @field:SerializedName("id") val testSubscriptionId: Int = 0
)
