package com.ixtetro.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixtetro.data.Resource
import com.ixtetro.data.api.AppEventsApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppEvents
import io.reactivex.Completable

/**
 * The student's app events. [getAppEvents] is one stream: each [refreshAppEvents] requests the list
 * again and its answer arrives on the same stream, so the screen that observes it stores it.
 */
class AppEventsRepository(private val appEventsApi: AppEventsApi) {

    private val appEvents = MediatorLiveData<Resource<ApiResponse<ArrayList<AppEvents>>>>()

    private var request: LiveData<Resource<ApiResponse<ArrayList<AppEvents>>>>? = null

    fun getAppEvents(): LiveData<Resource<ApiResponse<ArrayList<AppEvents>>>> {
        if (request == null) refreshAppEvents()
        return appEvents
    }

    fun refreshAppEvents() {
        request?.let { appEvents.removeSource(it) }
        val call = appEventsApi.getAppEvents()
        request = call
        appEvents.addSource(call) { appEvents.value = it }
    }

    /** Gives a student whose list is empty the default events of their class. */
    fun setDefaultAppEvents(studentClass: String): Completable = appEventsApi.setDefaultAppEvents(studentClass)
}
