/*
 * Loads FAQ content for an id and type through FaqRepository and exposes it to observers as
 * LiveData. loadFaqData posts a progress state, subscribes to the repository stream, unwraps the
 * response's data, then publishes the widget list and the header. Errors replace the widgets value
 * with an error resource. The subscription goes into the compositeDisposable that is shared with
 * BaseViewModel.
 */
package com.ixtetro.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.plusAssign
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiFaqData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.repository.FaqRepository
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import retrofit2.HttpException

class FaqViewModel(
        compositeDisposable: CompositeDisposable,
        private val faqRepository: FaqRepository
) : BaseViewModel(compositeDisposable) {

    /**
     * Carries progress, success and error states in one stream, so the last value posted is what a
     * newly attached observer receives.
     */
    private val widgetsData = MutableLiveData<Resource<List<WidgetEntityModel<*, *>>>>()
    private val headerData = MutableLiveData<Event<String>>()

    /**
     * Read-only views, so only this class can post to the backing fields.
     */
    val headerLiveData: LiveData<Event<String>>
        get() = headerData

    val widgetsLiveData: LiveData<Resource<List<WidgetEntityModel<*, *>>>>
        get() = widgetsData

    fun loadFaqData(id: String, type: String) {
        showLoading()
        // Adding to compositeDisposable lets this request be disposed together with the other
        // subscriptions held by BaseViewModel.
        compositeDisposable +=
                faqRepository.getFaq(id, type)
                        .applySchedulers()
                        .map(ResponseDataMapper)
                        .subscribe({
                            // Progress(false) is posted before the success value, so the widgets
                            // stay the last value and an observer attached later still gets them.
                            hideLoading()
                            widgetsData.setValue(Resource.success(it.widgets!!))
                            headerData.setValue(Event(it.header))
                        }, {
                            it.handleError()
                        })
    }

    // Maps HTTP status codes to the matching error state
    private fun Throwable.handleError() {
        hideLoading()
        // Example: an HttpException with code 500, or one whose response() is null, falls to
        // Failure, as does any non-HTTP throwable.
        val error: Resource<List<WidgetEntityModel<*, *>>> = if (this is HttpException) {
            when (response()?.code()) {
                401 -> Resource.BadRequest(message ?: "")
                400 -> Resource.ApiError(this)
                else -> Resource.Failure(this)
            }
        } else {
            Resource.Failure(this)
        }

        // The error replaces the Progress(false) posted above as the latest widgets value.
        widgetsData.setValue(error)
    }

    private fun showLoading() {
        widgetsData.setValue(Resource.progress(true))
    }

    private fun hideLoading() {
        widgetsData.setValue(Resource.progress(false))
    }

    /**
     * Strips the ApiResponse wrapper so the subscriber works on ApiFaqData directly.
     */
    object ResponseDataMapper : Function<ApiResponse<ApiFaqData>, ApiFaqData> {
        override fun apply(response: ApiResponse<ApiFaqData>): ApiFaqData {
            return response.data
        }
    }
}
