/*
 * Checks which sequence of Resource states CallLiveData delivers for each kind of Retrofit answer,
 * using a Call stub that answers at once. Every case goes through observe, which wraps a prepared
 * Response in AnsweredCall, records what a first observer receives, swaps in a second observer and
 * checks that the call ran once. describe turns each Resource into a short string, so a whole
 * sequence compares as one joined line. envelope builds a successful body whose meta code decides
 * the result; bare builds an HTTP error with a chosen status, reason phrase and body.
 */
package com.ixtetro.data.network

import androidx.lifecycle.Observer
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** What a screen observing an API call sees for each kind of answer. */
@RunWith(RobolectricTestRunner::class)
class CallLiveDataTest {

    /** A call whose answer is already known; it runs once, as a real call does. */
    private class AnsweredCall<T>(private val answer: Response<T>) : Call<T> {
        /**
         * Counts enqueue calls; observe asserts it ends at 1, so attaching a second observer must
         * not enqueue the call again.
         */
        var runs = 0
        /**
         * The callback fires inside enqueue, so every state reaches the observer before
         * observeForever returns.
         */
        override fun enqueue(callback: Callback<T>) { runs++; callback.onResponse(this, answer) }
        override fun isExecuted() = runs > 0
        override fun execute() = answer
        override fun cancel() {}
        override fun isCanceled() = false
        /**
         * A clone starts with its own count at zero, so enqueuing a clone instead of this call
         * leaves runs at 0 and fails observe's check.
         */
        override fun clone() = AnsweredCall(answer)
        override fun request() = Request.Builder().url("http://localhost/").build()
        override fun timeout() = Timeout.NONE
    }

    /**
     * Only the first observer records anything; the empty second observer makes the LiveData
     * active again and exists only for the run count check. Returns, for example, "progress,
     * success".
     */
    private fun <T> observe(answer: Response<T>): String {
        val call = AnsweredCall(answer)
        val live = CallLiveData(call)
        val seen = mutableListOf<String>()
        val observer = Observer<Resource<T>> { seen += describe(it) }
        live.observeForever(observer)
        live.removeObserver(observer)
        live.observeForever { }
        assertEquals(1, call.runs)
        return seen.joinToString()
    }

    /**
     * BadRequest is shown with its data and ApiError with its exception's message, so the tests
     * can tell which text each case keeps.
     */
    private fun describe(resource: Resource<*>) = when (resource) {
        is Resource.Progress -> "progress"
        is Resource.Success -> "success"
        is Resource.BadRequest -> "bad request ${resource.data}"
        is Resource.ApiError -> "api error ${resource.e.message}"
        is Resource.Failure -> "failure"
    }

    /**
     * With meta code 401 inside an HTTP 200, the first test expects "api error session over", the
     * meta message.
     */
    private fun envelope(code: Int, message: String) = ApiResponse(ApiResponse.ResponseMeta(code, message, null), "data", null)

    /**
     * The reason phrase goes into the raw response's message and the body into the error body, so
     * the tests can see which of the two each status carries.
     */
    private fun bare(code: Int, message: String, body: String) = Response.error<String>(body.toResponseBody("text/plain".toMediaType()),
        okhttp3.Response.Builder().code(code).message(message).protocol(okhttp3.Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build()).build())

    @Test
    fun anEnvelopeSucceedsOnlyWithMetaCode200WhateverTheHttpStatus() {
        assertEquals("progress, success", observe(Response.success(envelope(200, "ok"))))
        assertEquals("progress, api error session over", observe(Response.success(envelope(401, "session over"))))
        assertEquals("progress, api error no such chapter", observe(Response.success(envelope(404, "no such chapter"))))
    }

    @Test
    fun aBareHttpErrorMapsByItsStatus() {
        // A 401 keeps the reason phrase as BadRequest data, and a 403 shows its reason phrase
        // "Forbidden" rather than its body. A 500 shows its body "server down" rather than its
        // reason phrase "Server Error".
        assertEquals("progress, bad request Unauthorized", observe(bare(401, "Unauthorized", "")))
        assertEquals("progress, bad request Token expired", observe(bare(401, "Token expired", "")))
        assertEquals("progress, api error Forbidden", observe(bare(403, "Forbidden", "not yours")))
        assertEquals("progress, api error server down", observe(bare(500, "Server Error", "server down")))
    }

    @Test
    fun aBare401WithoutAReasonPhraseIsStillABadRequest() {
        // HTTP/2 answers carry no reason phrase.
        assertEquals("progress, bad request ", observe(bare(401, "", "")))
    }
}
