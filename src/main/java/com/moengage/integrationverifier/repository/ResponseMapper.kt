/*
 * Maps a nullable Response to an ApiResult by its status code.
 */
package com.moengage.integrationverifier.repository

import com.moengage.core.rest.ApiResult
import com.moengage.core.rest.Response

internal class ResponseMapper {

    fun mapResult(response: Response?): ApiResult {

        // A null response gives IO_EXCEPTION, 200 gives SUCCESS, and any other code, such as 201
        // or 500, gives FAILURE.
        return when (response?.responseCode) {
            null -> ApiResult.IO_EXCEPTION
            200 -> ApiResult.SUCCESS
            else -> ApiResult.FAILURE
        }

    }

}
