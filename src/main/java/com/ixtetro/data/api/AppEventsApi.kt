package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppEvents
import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The student's app events: the list the server holds, and the class defaults for a new student. */
interface AppEventsApi {

    @GET("v1/app-events/get")
    fun getAppEvents(): CallLiveData<ApiResponse<ArrayList<AppEvents>>>

    @FormUrlEncoded
    @POST("v1/app-events/set-default")
    fun setDefaultAppEvents(@Field("student_class") studentClass: String): Completable
}
