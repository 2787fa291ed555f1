package com.ixtetro.rating.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.survey.model.QuestionModel

/**
 * What the fragments of a rating flow share through their host: the questions (each fragment shows
 * the one at its position and writes its answer into it), the question now shown, and the answers
 * submitted, by kind, for the host to send.
 */
class RatingViewModel : ViewModel() {

    val questionsLiveData = MutableLiveData<List<QuestionModel>>()

    val currentPosition = MutableLiveData(0)

    val submittedAnswer = MutableLiveData<Pair<String, QuestionModel>>()

    /** Hands on the answer of the question at position, then moves to the next question. */
    fun submitAnswer(type: String, position: Int?) {
        position?.let { questionsLiveData.value?.getOrNull(it) }?.let { submittedAnswer.value = Pair(type, it) }
        goToNext()
    }

    fun goToNext() {
        currentPosition.value = (currentPosition.value ?: 0) + 1
    }
}
