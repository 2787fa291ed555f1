/*
 * Wraps one Retrofit Call as LiveData of Resource, and the LiveData itself acts as the call's
 * callback. The call is enqueued when an observer first becomes active. Answers become success,
 * apiError, badRequest or failure: the meta code decides when the body is an ApiResponse, and the
 * HTTP code decides otherwise.
 */
package com.ixtetro.data.network

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callbacks use setValue, so an answer that enqueue delivers on another thread is handed to the
 * main thread first.
 */
class CallLiveData<T>(private val call: Call<T>) : LiveData<Resource<T>>(), Callback<T> {

    private val mainThread = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Off the main thread, the same callback is reposted to the main looper and this run
        // stops; .let {} turns post's Boolean into Unit for the return.
        if (Looper.myLooper() != Looper.getMainLooper()) return mainThread.post { onFailure(call, t) }.let {}
        t.printStackTrace()
        setValue(Resource.failure(t))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (Looper.myLooper() != Looper.getMainLooper()) return mainThread.post { onResponse(call, response) }.let {}
        if (response.body() is ApiResponse<*>) {
            // Only meta code 200 counts as success; any other meta code, 401 included, becomes
            // apiError carrying meta.message.
            if ((response.body() as ApiResponse<*>).meta.code == 200) setValue(Resource.success(response.body()!!))
            else if ((response.body() as ApiResponse<*>).meta.code == 401) setValue(Resource.apiError(Throwable(((response.body() as ApiResponse<*>).meta.message))))
            else setValue(Resource.apiError(Throwable((response.body() as ApiResponse<*>).meta.message)))
        } else {
            // Reached when the body is not an ApiResponse, which includes a null body on an HTTP
            // error.
            if (response.code() == 401) {
                // Any 401 is a bad request, whatever its reason phrase (HTTP/2 sends none).
                setValue(Resource.badRequest(response.message()))
            } else if (response.code() == 403) {
                setValue(Resource.apiError(Throwable(response.message())))
            } else {
                // Reading the error body consumes it; a missing error body gives the text Unknown
                // error.
                val errorBody: ResponseBody? = response.errorBody()
                val throwable = Throwable(errorBody?.string() ?: "Unknown error")
                setValue(Resource.apiError(throwable))
            }
        }
    }

    override fun onActive() {
        // A Call can be enqueued only once, so a later reactivation starts nothing new; progress
        // is emitted before the request is sent.
        if (!call.isCanceled && !call.isExecuted) {
            setValue(Resource.progress(true))
            call.enqueue(this)
        }
    }
}
