package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model of `v8/testseries/rules/{rules_id}`: the test's title and its rules, one line each.
 */
data class TestRules(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("rules") val rules: List<String>? = null
)
