/*
 * Loads pages of course schedule detail from the course repository as a coroutine flow, stamps
 * each widget with the shared extraParams and a list-wide "parent_position", then publishes
 * loading, success or error states through a single LiveData. The running position counter is
 * carried between calls, so widget positions only line up when pages are fetched in order on one
 * instance.
 */
package com.ixtetro.course.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiCourseDetailData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CourseScheduleViewModel constructor(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable) {

    /**
     * Count of widgets delivered by earlier fetches, used as the offset for parent_position; it is
     * only ever increased.
     */
    var position: Int = 0
    val extraParams: HashMap<String, Any> = HashMap()

    private val linkMutableLiveData = MutableLiveData<Resource<ApiCourseDetailData>>()

    fun getLinkLiveData(): LiveData<Resource<ApiCourseDetailData>> = linkMutableLiveData

    private fun handleError(e: Throwable) {
        hideLoading()
        // A 401 becomes BadRequest with the exception message, a 400 becomes ApiError, and any
        // other HTTP code or non-HTTP throwable becomes Failure.
        val resource: Resource<ApiCourseDetailData> = if (e is HttpException) {
            when (e.response()?.code()) {
                401 -> Resource.BadRequest(e.message ?: "")
                400 -> Resource.ApiError(e)
                else -> Resource.Failure(e)
            }
        } else Resource.Failure(e)

        linkMutableLiveData.value = resource
    }

    private fun showLoading() {
        linkMutableLiveData.value = Resource.loading(true)
    }

    private fun hideLoading() {
        linkMutableLiveData.value = Resource.loading(false)
    }

    fun fetchCourseScheduleDetail(
        page: Int,
        assortmentId: String,
        source: String?,
        sourceName: String?
    ) {
        showLoading()
        viewModelScope.launch {
            RepositoryProvider
                .getInstance()
                .courseRepository
                .getCourseScheduleDetail(page, assortmentId, source, sourceName)
                .map {
                    // Each widget gets the shared extra params plus its position in the parent list
                    it.data.widgets?.forEachIndexed { index, widgetEntityModel ->
                        if (widgetEntityModel != null) {
                            // A missing map is created first so that the putAll and put below have
                            // a target.
                            if (widgetEntityModel.extraParams == null) {
                                widgetEntityModel.extraParams = HashMap<String, Any>()
                            }
                            widgetEntityModel.extraParams?.putAll(extraParams)
                            // With position 5, the widget at index 2 gets parent_position 7.
                            widgetEntityModel.extraParams?.put("parent_position", index + position)
                        }
                    }
                    return@map it.data
                }
                .catch {
                    handleError(it)
                }
                .collect {
                    // A null or empty widget list leaves the position unchanged; otherwise, after
                    // 5 widgets, 5 becomes 10.
                    if (!it.widgets.isNullOrEmpty()) {
                        val startPosition = position
                        val widgetCount = it.widgets.size
                        position = startPosition + widgetCount
                    }
                    // Success is posted before loading(false), so observers receive the data
                    // first.
                    linkMutableLiveData.value = Resource.success(it)
                    hideLoading()
                }
        }
    }
}
