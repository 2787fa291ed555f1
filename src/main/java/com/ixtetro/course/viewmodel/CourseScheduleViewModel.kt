/*
 * Loads schedule data for an optional date range through the course repository and publishes
 * everything on one LiveData: loading flags, the result and errors. Before publishing, each
 * returned widget gets this view model's extra params merged into its own, with the map created
 * when absent. The success value is paired with the caller's request type so observers can tell
 * which request produced it. Observers see progress(true), then either success followed by
 * progress(false), or progress(false) followed by an error resource.
 */
package com.ixtetro.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiScheduleData
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class CourseScheduleViewModel(
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val scheduleData = MutableLiveData<Resource<Pair<String, ApiScheduleData>>>()

    /**
     * getExtraParams returns this mutable map, so callers can fill it. Its entries at the moment
     * the response is mapped are copied into every widget.
     */
    private val extraParams: HashMap<String, Any> = HashMap()

    fun getExtraParams() = extraParams

    fun getScheduleData(): LiveData<Resource<Pair<String, ApiScheduleData>>> {
        return scheduleData
    }

    private fun handleScheduleError(it: Throwable) {
        hideScheduleLoading()
        // HTTP 401 becomes BadRequest with the exception message, or "" when it has none. HTTP 400
        // becomes ApiError. Any other status, and any non-HTTP error, becomes Failure.
        scheduleData.value = when (it) {
            is HttpException -> {
                // response() can be null, which gives a null code and falls through to Failure.
                when (it.response()?.code()) {
                    401 -> {
                        Resource.BadRequest(it.message ?: "")
                    }
                    400 -> {
                        Resource.ApiError(it)
                    }
                    else -> {
                        Resource.Failure(it)
                    }
                }
            }
            else -> {
                Resource.Failure(it)
            }
        }
    }

    fun loadSchedule(
        requestType: String,
        startDate: String?,
        endDate: String?,
    ) {
        showScheduleLoading()
        // The subscription is added to the compositeDisposable passed to the constructor.
        compositeDisposable += RepositoryProvider.getInstance().getCourseRepository()
            .getSchedule(startDate, endDate)
            .applySchedulers()
            .map {
                // map is used only for its side effects and its result is discarded. A null
                // widgets list or null entries are skipped. putAll overwrites widget keys that
                // share a name with an extra param.
                it.data.widgets?.map { widget ->
                    widget?.let { widgetData ->
                        if (widgetData.extraParams == null) {
                            widgetData.extraParams = HashMap()
                        }

                        widgetData.extraParams?.putAll(getExtraParams())
                    }
                }
                it.data
            }
            .subscribe({
                scheduleData.value = Resource.success(requestType to it)
                hideScheduleLoading()
            }, ::handleScheduleError)
    }

    private fun showScheduleLoading() {
        scheduleData.value = Resource.progress(true)
    }

    private fun hideScheduleLoading() {
        scheduleData.value = Resource.progress(false)
    }

}
