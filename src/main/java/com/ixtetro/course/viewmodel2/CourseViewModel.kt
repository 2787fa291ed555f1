/*
 * Loads course-screen data (purchased course, subject detail, course page, paged widgets, trial
 * activation and config) from repositories reached through DataHandler.INSTANCE and exposes each
 * result as its own LiveData of Resource. Every fetch first posts progress(true), then subscribes
 * after applySchedulers and adds the subscription to the inherited compositeDisposable. On success
 * it posts success and then progress(false); on error it posts only progress(false), so observers
 * never receive the throwable. Before posting, responses that carry widgets have the shared
 * extraParams entries merged into each widget model's own extraParams.
 */
package com.ixtetro.course.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.course.widgets.TrialTimerWidget
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ActivateTrialData
import com.ixtetro.data.remote.models.ApiCourseDataV3
import com.ixtetro.data.remote.models.ApiResourceData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ApiSubjectDetailData
import com.ixtetro.data.remote.models.CallData
import com.ixtetro.data.remote.models.Widgets
import com.ixtetro.domain.homefeed.interactor.ConfigData
import com.ixtetro.domain.payment.entities.PurchasedCourseDetail
import com.ixtetro.plusAssign
import com.ixtetro.utils.Event2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

class CourseViewModel constructor(
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    /**
     * Nothing in this class adds entries here, but getExtraParamsMap hands out this same instance.
     * Any entries a caller puts in it are copied into the widgets of every response mapped
     * afterwards.
     */
    private val extraParams = HashMap<String, Any>()

    private val resourceData = MutableLiveData<Resource<ApiResourceData>>()

    private val courseData = MutableLiveData<Resource<ApiCourseDataV3>>()

    /**
     * Set only by fetchCourse, from the course response's callData, and wrapped in Event2 rather
     * than Resource.
     */
    private val callData = MutableLiveData<Event2<CallData>>()
    private val widgetsData = MutableLiveData<Resource<Widgets>>()
    private val purchasedCourseData = MutableLiveData<Resource<PurchasedCourseDetail>>()
    private val activateTrialData = MutableLiveData<Resource<ActivateTrialData>>()
    private val configData = MutableLiveData<Resource<ConfigData>>()

    val purchasedCourse: LiveData<Resource<PurchasedCourseDetail>>
        get() = purchasedCourseData

    /**
     * A null assortmentId is passed straight to the repository.
     */
    fun fetchPurchasedCourse(assortmentId: String? = null) {
        purchasedCourseData.value = Resource.progress(true)

        compositeDisposable += DataHandler.INSTANCE.courseRepository
            .getPurchasedCourse(assortmentId = assortmentId)
            .applySchedulers()
            .map {
                // map is used only for its side effects: its returned list is discarded and the
                // widget models are changed in place. Null entries are skipped, and putAll
                // overwrites any key a model already has with the shared map's value.
                it.data.widgets.map { model ->
                    if (model != null) {
                        if (model.extraParams == null) {
                            model.extraParams = HashMap()
                        }

                        model.extraParams?.putAll(getExtraParamsMap())
                    }
                }

                it.data
            }
            .subscribe({
                // Two emissions in a row: observers get the success value, then a separate
                // progress(false).
                purchasedCourseData.value = Resource.success(it)
                purchasedCourseData.value = Resource.progress(false)
            }, {
                // The error is dropped; the LiveData keeps its last success value, if there was
                // one, and only loading stops.
                purchasedCourseData.value = Resource.progress(false)
            })
    }

    private val subjectDetailData = MutableLiveData<Resource<ApiSubjectDetailData>>()
    val subjectDetail: LiveData<Resource<ApiSubjectDetailData>>
        get() = subjectDetailData

    fun fetchSubjectDetail(subject: String, assortmentId: String, page: Int) {
        subjectDetailData.value = Resource.progress(true)
        compositeDisposable += DataHandler.INSTANCE.courseRepository
            .getSubjectDetail(subject, assortmentId, page)
            .applySchedulers()
            .map {
                // Unlike the purchased-course response, widgets may be null here, in which case no
                // merging happens.
                it.data.widgets?.map { model ->
                    if (model != null) {
                        if (model.extraParams == null) {
                            model.extraParams = HashMap()
                        }

                        model.extraParams?.putAll(getExtraParamsMap())
                    }
                }

                it.data

            }
            .subscribe({
                subjectDetailData.value = Resource.success(it)
                subjectDetailData.value = Resource.progress(false)
            }, {
                subjectDetailData.value = Resource.progress(false)
            })
    }

    val widgets3: LiveData<Resource<Widgets>>
        get() = widgetsData

    /**
     * A null assortmentId is sent to the repository as an empty string.
     */
    fun activateTrial(assortmentId: String?) {
        activateTrialData.value = Resource.progress(true)

        compositeDisposable += DataHandler.INSTANCE.courseRepository.activateTrial(assortmentId ?: "")
            .applySchedulers()
            .map(ActivateTrialMapper)
            .subscribe({
                activateTrialData.value = Resource.success(it)
                activateTrialData.value = Resource.progress(false)
            }, {
                activateTrialData.value = Resource.progress(false)
            })
    }

    /**
     * Unwraps the ApiResponse so only its data payload reaches activateTrialData.
     */
    private object ActivateTrialMapper : Function<ApiResponse<ActivateTrialData>, ActivateTrialData> {
        override fun apply(it: ApiResponse<ActivateTrialData>) = it.data
    }

    fun getActivateTrial(): LiveData<Resource<ActivateTrialData>> = activateTrialData

    /**
     * tabId and source may be null and are forwarded as named arguments to getCourse.
     */
    fun fetchCourse(
        assortmentId: String,
        subject: String,
        tabId: String?,
        page: Int,
        source: String? = null
    ) {
        courseData.value = Resource.progress(true)

        compositeDisposable += DataHandler.INSTANCE.courseRepository
            .getCourse(
                assortmentId = assortmentId,
                subject = subject,
                tabId = tabId,
                page = page,
                source = source
            )
            .applySchedulers()
            .map {
                // The index counts null entries too, so card_order is the position in the full
                // list, e.g. [A, null, B] gives A 0 and B 2. It is put after putAll, so it
                // replaces any card_order key that came from the shared map.
                it.data.widgets?.mapIndexed { index, model ->
                    if (model != null) {
                        if (model.extraParams == null) {
                            model.extraParams = HashMap()
                        }

                        model.extraParams?.putAll(getExtraParamsMap())
                        model.extraParams?.put("card_order", index)
                    }
                }

                // For a null model the safe calls make the assignment and the putAll do nothing,
                // so null entries are left as they are. Unlike the main widgets, these get no
                // card_order.
                it.data.extraWidgets?.map { model ->
                    if (model?.extraParams == null) {
                        model?.extraParams = HashMap()
                    }

                    model?.extraParams?.putAll(getExtraParamsMap())
                }

                it.data.stickyWidgets?.map { model ->
                    if (model?.extraParams == null) {
                        model?.extraParams = HashMap()
                    }

                    model?.extraParams?.putAll(getExtraParamsMap())

                    // Stamps the timer with the device clock at the moment the response is mapped,
                    // giving it a local reference time for the response.
                    if (model is TrialTimerWidget.TrialTimerModel) {
                        model.data.setResponseAtTimeInMillis(System.currentTimeMillis())
                    }
                }

                it.data
            }
            .subscribe({
                // Populate call data

                callData.value = Event2(it.callData)
                // callData is posted before the course success, so a callData observer fires
                // before courseData observers see the new course.
                courseData.value = Resource.success(it)
                courseData.value = Resource.progress(false)
            }, {
                courseData.value = Resource.progress(false)
            })
    }

    fun getCallData(): LiveData<Event2<CallData>> = callData

    /**
     * Uses configRepository rather than courseRepository; both ints are passed unchanged to
     * getConfig.
     */
    fun fetchConfig(versionCode: Int, appVersion: Int) {
        configData.value = Resource.progress(true)

        compositeDisposable += DataHandler.INSTANCE.configRepository.getConfig(versionCode, appVersion)
            .applySchedulers()
            .map(ConfigDataMapper)
            .subscribe({
                configData.value = Resource.success(it)
                configData.value = Resource.progress(false)
            }, {
                configData.value = Resource.progress(false)
            })
    }

    /**
     * Same unwrapping as ActivateTrialMapper, for the config response.
     */
    private object ConfigDataMapper : Function<ApiResponse<ConfigData>, ConfigData> {
        override fun apply(it: ApiResponse<ConfigData>) = it.data
    }

    fun getConfig(): LiveData<Resource<ConfigData>> = configData

    fun getCourse(): LiveData<Resource<ApiCourseDataV3>> = courseData

    /**
     * Same merge as fetchPurchasedCourse, except that here tabId must not be null and the result
     * goes to widgetsData, exposed as widgets3.
     */
    fun fetchWidgets(
        page: Int,
        assortmentId: String,
        subject: String,
        tabId: String,
        source: String?
    ) {
        widgetsData.value = Resource.progress(true)

        compositeDisposable += DataHandler.INSTANCE.courseRepository
            .getWidgets(
                page,
                assortmentId = assortmentId,
                subject = subject,
                tabId = tabId,
                source = source
            )
            .applySchedulers()
            .map {
                it.data.widgets.map { model ->
                    if (model != null) {
                        if (model.extraParams == null) {
                            model.extraParams = HashMap()
                        }

                        model.extraParams?.putAll(getExtraParamsMap())
                    }
                }

                it.data
            }
            .subscribe({
                widgetsData.value = Resource.success(it)
                widgetsData.value = Resource.progress(false)
            }, {
                widgetsData.value = Resource.progress(false)
            })
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect later merges.
     */
    fun getExtraParamsMap(): HashMap<String, Any> {
        return extraParams
    }
}
