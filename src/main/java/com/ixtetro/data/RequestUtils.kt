package com.ixtetro.data

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Serializes the map as a JSON object body; nested values are converted by JSONObject.
 */
fun Map<String, Any>.toRequestBody(): RequestBody {
    return RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(), JSONObject(this).toString()
    )
}

/** The same JSON body, for callers that name it through an object. */
object RequestUtils {
    fun toRequestBody(params: Map<String, Any>): RequestBody = params.toRequestBody()
}
