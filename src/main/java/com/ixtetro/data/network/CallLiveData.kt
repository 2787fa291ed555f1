package com.ixtetro.data.network

import androidx.lifecycle.LiveData
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callbacks use setValue, which relies on enqueue delivering them on the main thread.
 */
class CallLiveData<T>(private val call: Call<T>) : LiveData<Resource<T>>(), Callback<T> {


    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        setValue(Resource.failure(t))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A body that is ApiResponse counts as success only when meta.code is 200, whatever the
        // HTTP status.
        if (response.body() is ApiResponse<*>) {
            if ((response.body() as ApiResponse<*>).meta.code == 200) setValue(Resource.success(response.body()!!))
            else if ((response.body() as ApiResponse<*>).meta.code == 401) setValue(Resource.apiError(Throwable(((response.body() as ApiResponse<*>).meta.message))))
            else setValue(Resource.apiError(Throwable((response.body() as ApiResponse<*>).meta.message)))
        } else {
            if (response.code() == 401) {
                // A 401 with any other message sets no value, so observers keep the progress
                // state.
                if (response.message() == "Unauthorized") {
                    setValue(Resource.badRequest(response.message()))
                }
            } else if (response.code() == 403) {
                setValue(Resource.apiError(Throwable(response.message())))
            } else {
                val errorBody: ResponseBody? = response.errorBody()
                // string() reads and consumes the error body; an absent body gives "Unknown
                // error".
                val throwable = Throwable(errorBody?.string() ?: "Unknown error")
                setValue(Resource.apiError(throwable))
            }
        }
    }

    override fun onActive() {
        // The call runs at most once; later activations after it has started emit nothing new.
        if (!call.isCanceled && !call.isExecuted) {
            setValue(Resource.progress(true))
            call.enqueue(this)
        }
    }
}
