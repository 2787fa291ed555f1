package com.ixtetro.data.rx.adapter

import com.ixtetro.data.network.CallLiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class RxCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returns a call adapter for interface methods that return `returnType`, or null if it
     * cannot be handled by this factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        // Returning null lets Retrofit try the next registered factory for any return type other
        // than CallLiveData.
        if (getRawType(returnType) != CallLiveData::class.java)
            return null

        // get the response type inside the `CallLiveData` type
        var observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        return RxCallAdapter<Any>(observableType)
    }
}
