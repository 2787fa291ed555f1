/*
 * Wraps a DailyPrize payload together with the shared ApiResponse metadata.
 */
package com.ixtetro.data.remote.models

data class DailyPrizeResponse(val meta: ApiResponse.ResponseMeta, val data: DailyPrize)
