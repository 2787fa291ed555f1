/*
 * Retrofit call adapter that wraps each Call in a CallLiveData and reports the response type it
 * was built with.
 */
package com.ixtetro.data.rx.adapter

import com.ixtetro.data.network.CallLiveData
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class RxCallAdapter<R>(private val responseType: Type) : CallAdapter<R, CallLiveData<R>> {

    override fun adapt(call: Call<R>): CallLiveData<R> {
        return CallLiveData(call)
    }

    override fun responseType(): Type {
        return responseType
    }
}
