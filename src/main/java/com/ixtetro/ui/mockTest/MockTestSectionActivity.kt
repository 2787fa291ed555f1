/*
 * Runs one test attempt from the intent's test details, subscription id and status flag. It
 * flattens every section's questions into one list, shows them one at a time with previous and
 * next buttons, and sends each chosen option at once through the presenter. Submitting switches
 * the screen to the result view, which loads the score and a per-section report for the
 * subscription, while a "test_over" flag skips the questions and opens the result directly. Chosen
 * answers live only in this activity, keyed by question position.
 */
package com.ixtetro.ui.mockTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.MockTestQuestionData
import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * One attempt of a mock test: the questions of all sections one at a time, each answer sent as it
 * is chosen, then the submit and the result with one report row per section. A test that is over
 * opens straight on its result.
 */
class MockTestSectionActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    var deeplinkAction: DeeplinkAction? = null

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var viewModel: MockTestViewModel
    private lateinit var presenter: MockTestPresenter
    private lateinit var testDetails: TestDetails
    /**
     * Falls back to 0 when the intent carries no subscription id.
     */
    private var subscriptionId: Int = 0

    /** Every question of the test with its section's title, in section order. */
    private val questions = ArrayList<Pair<String, MockTestQuestionData.Question>>()

    /** The chosen option code per question index. */
    private val answers = HashMap<Int, String>()
    /**
     * Position in questions of the question on screen; showQuestion only ever moves it to a valid
     * position.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_test_section)
        val provider = ViewModelProvider(this, viewModelFactory!!)
        viewModel = provider.get(MockTestViewModel::class.java)
        presenter = provider.get(MockTestPresenter::class.java)
        // createIntent writes these keys, and the !! throws if the details are missing.
        testDetails = intent.getParcelableExtra("testDetails")!!
        subscriptionId = intent.getIntExtra("test_subscription_id", 0)
        findViewById<TextView>(R.id.tv_test_name).text = testDetails.title
        // There is no bound check here: showQuestion ignores positions outside the list, so these
        // taps do nothing at the ends.
        findViewById<Button>(R.id.btn_previous).setOnClickListener { showQuestion(index - 1) }
        findViewById<Button>(R.id.btn_next).setOnClickListener { showQuestion(index + 1) }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
        if (intent.getStringExtra("test_true_time_flag") == "test_over") showResult() else loadQuestions()
    }

    private fun loadQuestions() {
        viewModel.fetchQuestions(testDetails.testId ?: 0).observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // Answers are keyed by position in this flattened list, so they match only
                    // while sections and questions come back in the same order. answers is not
                    // cleared here.
                    questions.clear()
                    it.data.data.sections.orEmpty().forEach { section ->
                        section.questions.orEmpty().forEach { questions.add(section.sectionTitle.orEmpty() to it) }
                    }
                    showQuestion(0)
                }
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun showQuestion(position: Int) {
        if (position !in questions.indices) return
        index = position
        val (sectionTitle, question) = questions[position]
        findViewById<TextView>(R.id.tv_section_title).text = sectionTitle
        findViewById<TextView>(R.id.tv_question).text =
            getString(R.string.mock_test_question_number, position + 1, questions.size, question.text.orEmpty())
        val options = findViewById<RadioGroup>(R.id.rg_options)
        // The listener is detached before the buttons are rebuilt and a saved answer is
        // re-checked, so restoring an answer does not send it again.
        options.setOnCheckedChangeListener(null)
        options.removeAllViews()
        question.options.orEmpty().forEach { option ->
            val button = RadioButton(this)
            // Each button gets a fresh unique id because the RadioGroup checks and reports buttons
            // by id, while the option code rides in the tag.
            button.id = View.generateViewId()
            button.text = option.title
            button.tag = option.optionCode
            options.addView(button)
            if (answers[position] == option.optionCode) options.check(button.id)
        }
        options.setOnCheckedChangeListener { group, checkedId ->
            val code = group.findViewById<View>(checkedId)?.tag as String? ?: return@setOnCheckedChangeListener
            answers[position] = code
            // Every change of choice sends a request. Only an API error or a failure is shown;
            // other states are ignored.
            presenter.submitAnswer(subscriptionId, question.questionbankId, code).observe(this, Observer {
                if (it is Resource.ApiError || it is Resource.Failure) toast(getString(R.string.somethingWentWrong))
            })
        }
        findViewById<Button>(R.id.btn_previous).isEnabled = position > 0
        // With three questions, position 0 disables previous and position 2 disables next; a
        // single question disables both.
        findViewById<Button>(R.id.btn_next).isEnabled = position < questions.size - 1
    }

    private fun submit() {
        // Only a Success switches to the result. On an error the attempt stays on screen, so
        // submit can be tapped again.
        presenter.submitTest(subscriptionId, testDetails.title.orEmpty()).observe(this, Observer {
            when (it) {
                is Resource.Success -> showResult()
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun showResult() {
        // Hides the attempt and shows the result view on every call, each time with a new report
        // adapter and a new result request.
        findViewById<View>(R.id.layout_attempt).visibility = View.GONE
        findViewById<View>(R.id.layout_result).visibility = View.VISIBLE
        val report = MockTestReportAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_report)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = report
        viewModel.fetchResult(subscriptionId).observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    val result = it.data.data
                    // A null score or total shows as empty text in the score string.
                    findViewById<TextView>(R.id.tv_result_score).text =
                        getString(R.string.mock_test_score, result.totalScore.orEmpty(), result.totalMarks.orEmpty())
                    report.updateData(result.sections.orEmpty())
                }
                is Resource.Progress -> Unit
                else -> toast(getString(R.string.somethingWentWrong))
            }
        })
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector

    companion object {
        /**
         * The flag is the test status string; onCreate treats only "test_over" specially.
         */
        fun createIntent(context: Context, testDetails: TestDetails, flag: String, subscriptionId: Int): Intent =
            Intent(context, MockTestSectionActivity::class.java)
                .putExtra("testDetails", testDetails)
                .putExtra("test_true_time_flag", flag)
                .putExtra("test_subscription_id", subscriptionId)
    }
}
