package com.ixtetro.ui.asktext

import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AutoCompleteQuestion
import com.ixtetro.data.repository.AutoCompleteRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The typed-question screen's view model: suggestions for the text typed so far, and the report of
 * which suggestion the student took for that text.
 */
class AskTextViewModel(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher,
    private val autoCompleteRepository: AutoCompleteRepository
) : BaseViewModel(compositeDisposable) {

    fun getSuggestions(text: String): Observable<ApiResponse<AutoCompleteQuestion>> =
        autoCompleteRepository.getAutoCompleteQuestion(AppUtils.toRequestBody(mapOf("ocr_text" to text)))

    /** Reports the chosen suggestion for the typed text; a failure is dropped, the video is already open. */
    fun submitQuery(query: String, questionId: String) {
        compositeDisposable.add(
            autoCompleteRepository.submitAutoCompleteFeedback(
                AppUtils.toRequestBody(mapOf("ocr_text" to query, "question_id" to questionId))
            )
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }
}
