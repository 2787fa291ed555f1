/*
 * Records a submitted quiz: it logs the submit event, then marks the quiz as attempted under its
 * subscription on the io scheduler. The write's disposable lives in the ViewModel's
 * CompositeDisposable, so a write still pending is disposed when onCleared runs.
 */
package com.ixtetro.ui.test

import androidx.lifecycle.ViewModel
import com.ixtetro.domain.common.interactor.AddQuizIdToAttemptedList
import com.ixtetro.ui.test.quiz.QuizAnalytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * What a submitted quiz leaves behind: the quiz recorded as attempted under its subscription, and
 * the submit event.
 */
class TestInteractor(
    private val compositeDisposable: CompositeDisposable,
    private val addQuizIdToAttemptedList: AddQuizIdToAttemptedList,
    private val quizAnalytics: QuizAnalytics
) : ViewModel() {

    fun onQuizSubmitted(testId: Int, subscriptionId: Int) {
        // The event is logged before the write starts, so it is sent even when the write fails;
        // the empty error handler drops that failure.
        quizAnalytics.logSubmitQuiz(testId.toString())
        compositeDisposable.add(
            addQuizIdToAttemptedList.execute(testId, subscriptionId)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
