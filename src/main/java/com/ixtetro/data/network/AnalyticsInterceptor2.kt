/*
 * An OkHttp interceptor that tags each outgoing request with the user's experiment variation ids,
 * then checks the response for an analytics block and records the reported variants as analytics
 * attributes. intercept adds the header before the call proceeds and only peeks at the response,
 * so the body stays readable for the caller. Errors while reading analytics are printed and
 * swallowed, so they do not fail the call.
 */
package com.ixtetro.data.network

import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.Features
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.utils.AppInitializer
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AnalyticsInterceptor2(private val gson: Gson) : Interceptor {

    // Only this many bytes are peeked to check for an analytics block
    private val maxPeekBytes: Long = 5 * 1024
    private fun addExperimentHeaders(request: Request): Request {
        if (Features.capabilities.keys.isNotEmpty()) {
            val variationIds =
                Features.capabilities.keys.mapNotNull { key ->
                    val variationId = FeatureFlagsHelper
                        .getVariationId(IxteTro.getInstance(), key)
                    // A variation id of -1 is skipped: for ids 12, -1 and 7 the header becomes
                    // "12,7", and if no ids remain the request goes out unchanged.
                    if (variationId != -1) variationId.toString() else null
                }
            if (variationIds.isNotEmpty()) {
                return request.newBuilder()
                    .addHeader("flagr_variation_ids", variationIds.joinToString(",")).build()
            }
        }
        return request
    }

    private fun trackVariants(meta: ApiResponse.ResponseMeta?) {
        val analytics = meta?.analytics ?: return
        // A missing meta, analytics or variantInfo, or an empty list, returns here without writing
        // or committing anything.
        val variantIds = analytics.variantInfo ?: return
        if (variantIds.isEmpty()) {
            return
        }

        variantIds.forEach { analyticsResponse ->
            AppInitializer.getAnalytics()
                .putAttribute("experiment-" + analyticsResponse.flagName, analyticsResponse.variationId)
        }
        // A single commit is made after all attributes are written, not one per variant.
        AppInitializer.commit()
    }

    private fun checkAnalyticsResponse(response: Response) {
        try {
            val peekResponseBody = response.peekBody(maxPeekBytes)
            // A cheap substring test on the first 5 KB only; an analytics block that starts later
            // in a large body is never parsed.
            if (!peekResponseBody.string().contains("analytics")) {
                return
            }
            // Buffers the whole body to parse it, while peeking leaves the original stream
            // untouched for downstream consumers.
            val apiResponse = gson.fromJson(
                response.peekBody(Long.MAX_VALUE).string(), ApiResponse::class.java
            )
            if (apiResponse != null) {
                trackVariants(apiResponse.meta)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest: Request = addExperimentHeaders(chain.request())
        val response = chain.proceed(modifiedRequest)
        checkAnalyticsResponse(response)
        return response
    }
}
