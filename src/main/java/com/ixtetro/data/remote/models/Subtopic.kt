package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class Subtopic(
    @field:SerializedName("microconcepts") val microconcepts: List<MicroConcept>? = null,
    @field:SerializedName("subtopic") val subtopic: String? = null
)
