/*
 * Runs one daily quiz as a chain of LiveData calls: subscribeTest yields the subscription id,
 * fetchQuestions fills a flat question list, and each shown question sends its answer through
 * submitAnswer as soon as an option is checked. Next moves forward one question. Submit calls
 * submitTest and, on success, records the attempt through TestInteractor and swaps the questions
 * for the score from fetchResult. quizId, subscriptionId, questions and index are the state these
 * callbacks share.
 */
package com.ixtetro.ui.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.MockTestQuestionData
import com.ixtetro.ui.mockTest.MockTestPresenter
import com.ixtetro.ui.mockTest.MockTestViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * One quiz of the test series: it subscribes the student to the quiz, shows its questions one at a
 * time (each answer sent as it is chosen), and after the submit the score.
 */
class TestScreen : Fragment() {

    /**
     * Must be set before onViewCreated, where the non-null assertion throws otherwise; it builds
     * all three ViewModels.
     */
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var presenter: MockTestPresenter
    private lateinit var viewModel: MockTestViewModel
    private lateinit var testInteractor: TestInteractor
    /**
     * The questions of every section in order, flattened; index is the position of the one on
     * screen.
     */
    private val questions = ArrayList<MockTestQuestionData.Question>()
    private var quizId = 0
    /**
     * Stays 0 until subscribeTest succeeds; answers, submit and the result all send it.
     */
    private var subscriptionId = 0
    private var index = 0

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_test_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val provider = ViewModelProvider(this, viewModelFactory!!)
        presenter = provider.get(MockTestPresenter::class.java)
        viewModel = provider.get(MockTestViewModel::class.java)
        testInteractor = provider.get(TestInteractor::class.java)
        quizId = requireArguments().getInt("quiz_id")
        // Next asks for index + 1; showQuestion ignores positions past the end, so a tap on the
        // last question does nothing.
        view.findViewById<Button>(R.id.buttonNext).setOnClickListener { showQuestion(index + 1) }
        view.findViewById<Button>(R.id.buttonSubmit).setOnClickListener { submit() }
        // Questions are fetched only after the subscription succeeds, since each answer is sent
        // with its id.
        presenter.subscribeTest(quizId, "daily_quiz", "").observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    subscriptionId = it.data.data.testSubscriptionId
                    loadQuestions()
                }
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun loadQuestions() {
        viewModel.fetchQuestions(quizId).observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // Cleared first so a repeated Success does not add the questions twice; null
                    // sections or question lists count as empty. Sections of 3 and 2 questions
                    // give a list of 5, and the first question passes 1 and 5 to the number
                    // format.
                    questions.clear()
                    it.data.data.sections.orEmpty().forEach { section -> questions.addAll(section.questions.orEmpty()) }
                    showQuestion(0)
                }
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun showQuestion(position: Int) {
        // Out-of-range positions, including 0 when the quiz has no questions, leave the screen
        // unchanged.
        if (position !in questions.indices) return
        index = position
        val question = questions[position]
        val root = requireView()
        root.findViewById<TextView>(R.id.textViewQuestion).text =
            getString(R.string.mock_test_question_number, position + 1, questions.size, question.text.orEmpty())
        val options = root.findViewById<RadioGroup>(R.id.radioGroupOptions)
        // The listener is removed before clearCheck, so clearing the previous selection sends no
        // answer for the new question.
        options.setOnCheckedChangeListener(null)
        options.clearCheck()
        options.removeAllViews()
        question.options.orEmpty().forEach { option ->
            val button = RadioButton(requireContext())
            // RadioGroup tracks the checked button by view id, so each button needs its own; the
            // option code rides in the tag.
            button.id = View.generateViewId()
            button.text = option.title
            button.tag = option.optionCode
            options.addView(button)
        }
        options.setOnCheckedChangeListener { group, checkedId ->
            val code = group.findViewById<View>(checkedId)?.tag as String? ?: return@setOnCheckedChangeListener
            presenter.submitAnswer(subscriptionId, question.questionbankId, code).observe(viewLifecycleOwner, Observer {
                if (it is Resource.ApiError || it is Resource.Failure) toast(getString(R.string.somethingWentWrong))
            })
        }
        // Next is enabled only before the last question: with 5 questions, position 4 gives 4 < 4,
        // false.
        root.findViewById<Button>(R.id.buttonNext).isEnabled = position < questions.size - 1
    }

    private fun submit() {
        presenter.submitTest(subscriptionId, "daily_quiz").observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    testInteractor.onQuizSubmitted(quizId, subscriptionId)
                    showResult()
                }
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun showResult() {
        val root = requireView()
        // The question block is hidden before the result arrives, so a failed result fetch leaves
        // only the toast.
        root.findViewById<View>(R.id.layoutQuestion).visibility = View.GONE
        viewModel.fetchResult(subscriptionId).observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> root.findViewById<TextView>(R.id.textViewResult).text =
                    getString(R.string.mock_test_score, it.data.data.totalScore.orEmpty(), it.data.data.totalMarks.orEmpty())
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    companion object {
        // The quiz id goes into the arguments bundle, which survives recreation, and onViewCreated
        // reads it back.
        fun newInstance(quizId: Int) = TestScreen().apply { arguments = Bundle().apply { putInt("quiz_id", quizId) } }
    }
}
