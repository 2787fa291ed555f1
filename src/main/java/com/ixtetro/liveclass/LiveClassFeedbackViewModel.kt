/*
 * Sends a live-class feedback form and loads saved feedback through the course repository, each as
 * an Rx call registered with the shared composite disposable. Each call unwraps the ApiResponse
 * into its data and publishes it, or a Resource chosen from the error, on its own LiveData. Only
 * the submit path also brackets the call with progress states.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.LiveClassFeedbackResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.net.HttpURLConnection

class LiveClassFeedbackViewModel(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable) {
    /**
     * Receives progress(true) before the request, then a success or error Resource, then
     * progress(false); LiveData keeps only the latest value, so an observer that becomes active
     * afterwards sees only progress(false).
     */
    private val submitResult = MutableLiveData<Resource<LiveClassFeedbackResponse>>()
    val submitData: LiveData<Resource<LiveClassFeedbackResponse>>
        get() = submitResult

    private val fetchResult = MutableLiveData<Resource<LiveClassFeedbackResponse>>()
    val fetchData: LiveData<Resource<LiveClassFeedbackResponse>>
        get() = fetchResult

    fun submitFeedback(selectedTagsList : List<String>, detailId : String, rating : String, review : String) {
        submitResult.value = Resource.progress(true)
        val map = HashMap<String, Any>()
        map["detail_id"] = detailId
        map["review"] = review
        map["star_rating"] = rating
        // Tags go out as one comma-joined string, so ["Audio", "Pace"] becomes "Audio,Pace", and
        // an empty list joins to an empty value.
        map["options"] = selectedTagsList.joinToString(separator = ",")
        AppUtils.addToCompositeDisposable(compositeDisposable,
            DataHandler.INSTANCE.courseRepository.submitLiveClassFeedback(map)
                .applySchedulers()
                .map(SubmitResponseMapper)
                .subscribe({ response ->
                    submitResult.value = Resource.success(response)
                    // Success is set before progress(false), so active observers get the data
                    // before the loading state ends.
                    submitResult.value = Resource.progress(false)
                }, { throwable ->
                    val errorResource = if (throwable is HttpException) {
                        // A 401 status maps to BadRequest carrying the exception message (empty if
                        // it has none), and a 400 maps to ApiError. Any other status or a missing
                        // response maps to Failure, and so does any throwable that is not an
                        // HttpException.
                        when (throwable.response()?.code()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> Resource.BadRequest<LiveClassFeedbackResponse>(throwable.message ?: "")
                            HttpURLConnection.HTTP_BAD_REQUEST -> Resource.ApiError<LiveClassFeedbackResponse>(throwable)
                            else -> Resource.Failure<LiveClassFeedbackResponse>(throwable)
                        }
                    } else {
                        Resource.Failure<LiveClassFeedbackResponse>(throwable)
                    }
                    submitResult.value = errorResource
                    // Clearing progress after the error keeps the same order as the success path.
                    submitResult.value = Resource.progress(false)
                }
                )
        )
    }

    /**
     * Sets no progress state, so fetchData gets only the success value or the error Resource,
     * chosen by status as in submitFeedback.
     */
    fun fetchFeedback(detailId : String) {
        val map = HashMap<String, Any>()
        map["detail_id"] = detailId
        AppUtils.addToCompositeDisposable(compositeDisposable,
            DataHandler.INSTANCE.courseRepository.fetchLiveClassFeedback(map)
                .applySchedulers()
                .map(FetchResponseMapper)
                .subscribe({ response ->
                    fetchResult.value = Resource.success(response)
                }, { throwable ->
                    val errorResource = if (throwable is HttpException) {
                        when (throwable.response()?.code()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> Resource.BadRequest<LiveClassFeedbackResponse>(throwable.message ?: "")
                            HttpURLConnection.HTTP_BAD_REQUEST -> Resource.ApiError<LiveClassFeedbackResponse>(throwable)
                            else -> Resource.Failure<LiveClassFeedbackResponse>(throwable)
                        }
                    } else {
                        Resource.Failure<LiveClassFeedbackResponse>(throwable)
                    }
                    fetchResult.value = errorResource
                }
                )
        )
    }

    /**
     * Returns the response's data field unchanged; if it is null, RxJava's map rejects the null
     * result, and the error branch publishes it as a Failure.
     */
    private object SubmitResponseMapper :
        Function<ApiResponse<LiveClassFeedbackResponse>, LiveClassFeedbackResponse> {
        override fun apply(it: ApiResponse<LiveClassFeedbackResponse>): LiveClassFeedbackResponse {
            return it.data
        }
    }

    private object FetchResponseMapper :
        Function<ApiResponse<LiveClassFeedbackResponse>, LiveClassFeedbackResponse> {
        override fun apply(it: ApiResponse<LiveClassFeedbackResponse>): LiveClassFeedbackResponse {
            return it.data
        }
    }
}
