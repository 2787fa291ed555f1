package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class MicroConcept(
    @field:SerializedName("mc_id") val mc_id: String? = null,
    @field:SerializedName("mc_text") val mc_text: String? = null,
    @field:SerializedName("subtopic") val subtopic: String? = null,
    @field:SerializedName("chapter") val chapter: String? = null
) : java.io.Serializable
