package com.ixtetro

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.domain.survey.interactor.CheckSurveyUseCase
import com.ixtetro.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The view model that the home tab shares with its host activity: the extras the camera opens with
 * when it is shown first, whether the host's search was pressed, which scrolls the home feed
 * back to its top, and the survey that waits for the student (checked once per host activity; the
 * home tab opens it). Nothing in this tree sets the first two yet. The component builds it with what
 * it uses; ServiceFactory's other dependencies are not read by it, and ServiceFactory stays out.
 */
class ActivityViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val checkSurveyUseCase: CheckSurveyUseCase
) : ViewModel() {

    private val searchPressed = MutableLiveData<Boolean>()

    private val intentData: Bundle? = null

    private val surveyToShow = MutableLiveData<Event<Long>>()

    init {
        // A failed check shows no survey.
        compositeDisposable.add(checkSurveyUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ check -> check.surveyId?.let { surveyToShow.value = Event(it) } }, {}))
    }

    fun getIntentData(): Bundle? = intentData

    fun isSearchPressed(): LiveData<Boolean> = searchPressed

    fun surveyToShow(): LiveData<Event<Long>> = surveyToShow

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
