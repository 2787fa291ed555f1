/*
 * Fetches course widgets, a detail widget list and trial activation through the course repository,
 * publishes each result as a Resource on its own LiveData, and forwards analytics events.
 * loadCourse tags every widget with the shared extra params and a running "parent_position", so
 * numbering continues across successive loads. parentPosition advances by the widget count of each
 * non-empty successful response. The course and widget loaders post progress(true) first. On
 * success they post the data and then progress(false); on error they post progress(false) and then
 * an error resource. parentPosition and extraParams persist between calls, and setParentPosition
 * is the only way to change the offset from outside.
 */
package com.ixtetro.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.MultiSelectFilterWidgetModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.course.widgets.SaleWidgetData
import com.ixtetro.course.widgets.SaleWidgetModel
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ActivateTrialData
import com.ixtetro.data.remote.models.ApiCourseData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.plusAssign
import com.ixtetro.widgets.MultiSelectFilterWidgetEntityModel
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class CourseWidgetsViewModel(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    private val widgetsData = MutableLiveData<Resource<List<WidgetEntityModel<*, *>>>>()
    private val courseData = MutableLiveData<Resource<ApiCourseData>>()
    private val trialData = MutableLiveData<Resource<ActivateTrialData>>()
    private val splitWidgets =
        MutableLiveData<Resource<Pair<List<WidgetEntityModel<*, *>>, List<WidgetEntityModel<*, *>>>>>()

    /**
     * This is the offset added to each widget's index. For example, after a first load of 5
     * widgets it becomes 5, so the next load's widgets are tagged 5, 6, and so on.
     */
    private var parentPosition: Int = 0
    private val extraParams: HashMap<String, Any> = HashMap()

    fun getCourseData(): LiveData<Resource<ApiCourseData>> {
        return courseData
    }

    fun getExtraParams() = extraParams

    fun getParentPosition() = parentPosition

    fun trackEvent(event: AnalyticsEvent, withParams: Boolean) {
        // The params are copied before publish, so the additional event carries them as they were
        // before the main event was published.
        val params = HashMap(event.params)
        analyticsPublisher.publish(event)

        if (withParams) {
            analyticsPublisher.publishAdditional(AnalyticsEvent(event.name, params))
        }
    }

    private fun handleWidgetsError(it: Throwable) {
        hideWidgetsLoading()
        // This uses the same status mapping as handleCourseError: 401 becomes BadRequest, 400
        // becomes ApiError, and anything else becomes Failure.
        widgetsData.value = when (it) {
            is HttpException -> {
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

    private fun handleCourseError(it: Throwable) {
        hideCourseLoading()
        // When response() is null the code is null, which falls through to Failure.
        courseData.value = when (it) {
            is HttpException -> {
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

    fun loadCourse(
        courseId: Int,
        category: String?,
        filters: List<String>?
    ) {
        showCourseLoading()
        compositeDisposable += RepositoryProvider.getInstance().getCourseRepository()
            .getCourseWidgets(courseId, category, filters)
            .applySchedulers()
            .map {
                // mapIndexed is run only for its side effects. Null entries still consume an
                // index, so parent_position reflects each widget's raw position in the list.
                it.data.widgets.mapIndexed { index, data ->
                    data?.let { widgetData ->
                        if (widgetData.extraParams == null) {
                            widgetData.extraParams = HashMap()
                        }

                        // For multi-select filter widgets, the category (or "" when null) is
                        // written into the shared extraParams map itself. It therefore reaches
                        // this widget, every later widget in this load and all subsequent loads.
                        if (widgetData is MultiSelectFilterWidgetModel || widgetData is MultiSelectFilterWidgetEntityModel) {
                            getExtraParams()["category"] = category ?: ""
                        }

                        widgetData.extraParams?.putAll(getExtraParams())
                        // This is written after putAll, so it overrides any "parent_position" held
                        // in extraParams. For example, offset 5 and index 2 give 7.
                        widgetData.extraParams?.put("parent_position", getParentPosition() + index)
                    }

                    // The null check fails for null entries, so only sale widgets are touched.
                    // Each item is stamped with the time the response was mapped.
                    if (data is SaleWidgetModel) {
                        val saleWidgetData: SaleWidgetData = data.data
                        saleWidgetData.items?.forEach {
                            it.responseAtTimeInMillis = System.currentTimeMillis()
                        }
                    }
                }
                it.data
            }
            .subscribe({
                // The offset advances only on success. Failed loads leave it unchanged, so a retry
                // reuses the same positions.
                if (!it.widgets.isNullOrEmpty()) {
                    val parentPosition = getParentPosition()
                    setParentPosition(parentPosition + it.widgets.size)
                }
                courseData.value = Resource.success(it)
                hideCourseLoading()
            }, ::handleCourseError)
    }

    private fun showCourseLoading() {
        courseData.value = Resource.progress(true)
    }

    private fun hideCourseLoading() {
        courseData.value = Resource.progress(false)
    }

    fun loadVmcDetail() {
        // The detail list is published unchanged, with no extra params or positions applied. It is
        // exposed through getWidgets2.
        showWidgetsLoading()
        compositeDisposable += RepositoryProvider.getInstance().getCourseRepository()
            .getVmcDetail()
            .applySchedulers()
            .map { it.data }
            .subscribe({
                widgetsData.value = Resource.success(it.widgets)
                hideWidgetsLoading()
            }, ::handleWidgetsError)
    }

    fun activateTrial(batchId: String?) {
        // A null batchId is sent as "". Errors only clear the progress flag, and no error resource
        // is posted.
        trialData.value = Resource.progress(true)
        compositeDisposable += RepositoryProvider.getInstance().getCourseRepository()
            .activateTrial(batchId ?: "")
            .applySchedulers()
            .map { it.data }
            .subscribe({
                trialData.value = Resource.success(it)
                trialData.value = Resource.progress(false)
            }, {
                trialData.value = Resource.progress(false)
            })
    }

    private fun showWidgetsLoading() {
        widgetsData.value = Resource.progress(true)
    }

    private fun hideWidgetsLoading() {
        widgetsData.value = Resource.progress(false)
    }

    fun getWidgets2(): LiveData<Resource<List<WidgetEntityModel<*, *>>>> {
        return widgetsData
    }

    fun getTrialData(): LiveData<Resource<ActivateTrialData>> {
        return trialData
    }

    /**
     * This overwrites the running offset. Passing 0 restarts parent_position numbering for the
     * next loadCourse.
     */
    fun setParentPosition(position: Int) {
        this.parentPosition = position
    }
}
