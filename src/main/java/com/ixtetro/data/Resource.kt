/*
 * Models the state of a request as a closed set of cases: progress, success with data, a
 * bad-request message, a network failure, or another API error. The companion builds each case
 * already typed as Resource<T>, so callers can return it directly, and the toResource extension
 * maps a thrown error to one of the three error cases.
 */
package com.ixtetro.data

import java.io.IOException
import retrofit2.HttpException

sealed class Resource<out T> {

    data class Progress<out T>(val loading: Boolean) : Resource<T>() {
        val state: Boolean get() = loading
        val isLoading: Boolean get() = loading
    }

    data class Success<out T>(val data: T) : Resource<T>()

    data class BadRequest<out T>(val data: String) : Resource<T>()

    data class Failure<out T>(val e: Throwable) : Resource<T>()

    data class ApiError<out T>(val e: Throwable) : Resource<T>() {
        val error: Throwable get() = e
        val value: Throwable get() = e
    }

    companion object ResourceFactory {
        fun <T> success(data: T): Success<T> {
            return Success(data)
        }

        fun <T> progress(loading: Boolean): Resource<T> {
            return Progress(loading)
        }

        fun <T> loading(loading: Boolean): Resource<T> = progress(loading)

        fun <T> badRequest(data: String): Resource<T> {
            return BadRequest(data)
        }

        fun <T> failure(e: Throwable): Resource<T> {
            return Failure(e)
        }

        fun <T> apiError(e: Throwable): Resource<T> {
            return ApiError(e)
        }
    }

}

/**
 * The error state of a failed request: a 400 or 401 answer is a bad request, a network failure a
 * failure, anything else an API error.
 */
fun <T> Throwable.toResource(): Resource<T> = when {
    // The HttpException check runs first, and its status message rather than its body becomes the
    // BadRequest text; for example, a 401 gives BadRequest(message()).
    this is HttpException && (code() == 400 || code() == 401) -> Resource.badRequest(message())
    this is IOException -> Resource.failure(this)
    else -> Resource.apiError(this)
}
