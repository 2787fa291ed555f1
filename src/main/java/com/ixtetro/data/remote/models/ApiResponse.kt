package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer: the meta block (status code, message, analytics variants), the
 * payload and, on failure, the error.
 */
data class ApiResponse<T>(
    @field:SerializedName("meta") val meta: ResponseMeta,
    @field:SerializedName("data") val data: T,
    @field:SerializedName("error") val error: Any?
) {

    data class ResponseMeta(
        @field:SerializedName("code") val code: Int,
        @field:SerializedName("message") val message: String?,
        @field:SerializedName("success") val success: String?,
        @field:SerializedName("analytics") val analytics: Analytics? = null
    )

    /** The experiment variants that the server assigned for this request. */
    data class Analytics(@field:SerializedName("variant_info") val variantInfo: List<VariantInfo>?)

    data class VariantInfo(
        @field:SerializedName("flag_name") val flagName: String?,
        @field:SerializedName("variation_id") val variationId: String?
    )
}
