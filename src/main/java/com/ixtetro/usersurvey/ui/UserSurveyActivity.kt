package com.ixtetro.usersurvey.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.domain.survey.entities.ApiSurvey
import com.ixtetro.domain.survey.repository.SurveyRepository
import com.ixtetro.rating.ChoiceFragment
import com.ixtetro.rating.RatingFragment
import com.ixtetro.rating.SingleChoiceFragment
import com.ixtetro.rating.viewmodel.RatingViewModel
import com.ixtetro.survey.model.ChoiceViewItem
import com.ixtetro.survey.model.QuestionModel
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hosts a user survey: loads the survey's questions into the RatingViewModel that its question
 * fragments share, shows the fragment of each question's type in turn, and sends each submitted
 * answer to the server. It closes after the last question, or when the survey cannot be loaded.
 */
class UserSurveyActivity : DaggerAppCompatActivity() {

    companion object {
        private const val SURVEY_ID = "survey_id"

        fun getStartIntent(context: Context, surveyId: Long): Intent =
            Intent(context, UserSurveyActivity::class.java).putExtra(SURVEY_ID, surveyId)
    }

    @Inject
    lateinit var surveyRepository: SurveyRepository

    private val disposables = CompositeDisposable()

    private lateinit var viewModel: RatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_survey)
        val surveyId = intent.getLongExtra(SURVEY_ID, 0L)
        viewModel = ViewModelProvider(this)[RatingViewModel::class.java]

        viewModel.currentPosition.observe(this, Observer { showQuestion(it) })
        viewModel.submittedAnswer.observe(this, Observer { (_, question) ->
            // Not kept in disposables: an answer given just before the survey closes is still sent.
            surveyRepository.submitFeedback(surveyId, question.id, question.feedback)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        })

        if (viewModel.questionsLiveData.value == null) {
            disposables.add(surveyRepository.getSurveyDetails(surveyId)
                .map { survey -> survey.questions.orEmpty().map { it.toQuestionModel() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ questions ->
                    viewModel.questionsLiveData.value = questions
                    showQuestion(viewModel.currentPosition.value ?: 0)
                }, { finish() }))
        }
    }

    private fun ApiSurvey.Question.toQuestionModel() = QuestionModel(
        questionText = question,
        nextText = nextText,
        id = id,
        type = type,
        options = options.orEmpty().map { ChoiceViewItem(it) },
        alertText = alertText
    )

    /** Shows the question at position in the fragment of its type; past the last one the survey closes. */
    private fun showQuestion(position: Int) {
        val questions = viewModel.questionsLiveData.value ?: return
        if (position >= questions.size) {
            finish()
            return
        }
        val fragment: Fragment = when (questions[position].type) {
            "rating" -> RatingFragment.newInstance(position)
            "single" -> SingleChoiceFragment.newInstance(position)
            else -> ChoiceFragment.newInstance(position)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.surveyContainer, fragment)
            .commit()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
