/*
 * A Retrofit callback that discards every response and failure, so enqueued calls run with no
 * reaction.
 */
package com.ixtetro.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoOpCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        // no-op
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        // no-op
    }
}
