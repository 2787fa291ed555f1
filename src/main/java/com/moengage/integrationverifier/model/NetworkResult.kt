/*
 * Pairs the kind of request made with the ApiResult it produced.
 */
package com.moengage.integrationverifier.model

import com.moengage.core.rest.ApiResult

internal data class NetworkResult(
    val requestType:RequestType,
    val apiResult:ApiResult)
