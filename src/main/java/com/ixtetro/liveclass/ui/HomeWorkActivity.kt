/*
 * Loads one homework question set by the id passed in the launching intent, shows it in a list,
 * gathers the student's option picks sent from JavaScript and submits them. onCreate injects
 * dependencies, reads the id, starts the load and subscribes to two view model streams. The
 * question stream fills questionList and the views. Each pick from option() updates optionsMap,
 * which the submit button turns into the posted answers. A successful post returns RESULT_OK,
 * closes this screen and opens the solution screen for the same id.
 */
package com.ixtetro.liveclass.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.HomeWorkPostData
import com.ixtetro.data.remote.models.HomeWorkQuestion
import com.ixtetro.data.remote.models.HomeWorkQuestionData
import com.ixtetro.data.remote.models.HomeWorkResponse
import com.ixtetro.data.remote.models.HomeWorkResponseData
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.adapter.HomeWorkAdapter
import com.ixtetro.liveclass.HomeWorkViewModel
import com.ixtetro.showThrowableError
import com.ixtetro.showToast
import com.ixtetro.sticker.BaseActivity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.ToastHelper
import com.ixtetro.visible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_homework.*
import javax.inject.Inject

class HomeWorkActivity : BaseActivity() {
    private lateinit var viewModel: HomeWorkViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var deeplinkAction: DeeplinkAction
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Read from the "question_id" extra in init, or empty if it is absent. It is used for loading,
     * both analytics events, the post and the solution screen.
     */
    private var questionId: String = ""

    /**
     * Maps quizQuestionId to the option keys picked for that question. An entry is removed once
     * its list is empty, so a non-empty map means at least one question has a pick.
     */
    private val optionsMap: LinkedHashMap<String, MutableList<String>> = LinkedHashMap()
    /**
     * Replaced on every pick with a one-element list holding the last option position as a string.
     */
    private var selectedOptions = ArrayList<String>()
    /**
     * Stays null until the question stream delivers Success. option() indexes into it.
     */
    private var questionList: List<HomeWorkQuestion>? = null

    companion object {
        /**
         * Uses the same "question_id" extra key that init reads back.
         */
        fun createIntent(context: Context, questionId: String): Intent {
            val intent = Intent(context, HomeWorkActivity::class.java)
            intent.putExtra("question_id", questionId)
            return intent
        }

        /**
         * Returns the intent whether or not it was started, so callers can reuse it.
         */
        fun createIntentAndStart(
            context: Context,
            startActivity: Boolean,
            questionId: String
        ): Intent {
            val intent = Intent(context, HomeWorkActivity::class.java)
            intent.putExtra("question_id", questionId)
            if (startActivity) {
                context.startActivity(intent)
            }
            return intent
        }
    }

    /**
     * The message depends on connectivity: a generic error when a network is available, the
     * no-internet text otherwise.
     */
    private fun showFetchError() {
        if ((NetworkUtils.isNetworkAvailable(this))) {
            showToast(
                this,
                getString(R.string.somethingWentWrong)
            )
        } else {
            showToast(
                this,
                getString(R.string.string_noInternetConnection)
            )
        }
    }

    private fun showThrowableError(error: Throwable) {
        showThrowableError(this, error = error)
    }

    /**
     * Null header or button fields show as empty text, and a null question list gives the adapter
     * an empty list.
     */
    private fun bindQuestionData(data: HomeWorkQuestionData) {
        questionList = data.questionList
        tvLectureName.text = data.header?.lectureName
            ?: ""
        tvteacherName.text = data.header?.teacherName
            ?: ""
        tvQuestions.text = data.header?.questionCount
            ?: ""
        buttonSubmit.text = data.button?.buttonText
            ?: ""
        rvHomeWork.adapter = HomeWorkAdapter(
            this, data.questionList
                ?: emptyList(), deeplinkAction
        )
        // Hides the progress bar and shows the list a fixed 2200 ms after binding, independent of
        // Progress events.
        Handler(mainLooper).postDelayed({
            progressBar.visibility = View.GONE
            rvHomeWork.visibility = View.VISIBLE
        }, 2200)
        buttonSubmit.setOnClickListener {
            // Example: {"q1":["a"], "q2":["b","c"]} yields three responses, (q1,a), (q2,b) and
            // (q2,c).
            if (optionsMap.isNotEmpty()) {
                val optionList: MutableList<HomeWorkResponse> = ArrayList()
                // One response is built per picked option of each answered question, in the map's
                // insertion order.
                for ((optionId, keys) in optionsMap) {
                    for (key in keys) {
                        optionList.add(
                            HomeWorkResponse(
                                optionId,
                                key
                            )
                        )
                    }
                }
                // Published before the post is sent, so a submission counts in analytics even if
                // the request later fails.
                analyticsPublisher.publish(
                    AnalyticsEvent(
                        "hw_submitted",
                        hashMapOf(
                            "student_id" to StudentPrefs.getStudentId(),
                            "QuestionId" to questionId
                        )
                    )
                )
                viewModel.postHomeWork(
                    HomeWorkPostData(
                        questionId,
                        optionList
                    )
                )
            } else ToastHelper.showToast(this, "Please submit atleast one Answer")
        }
        ivBack.setOnClickListener { finish() }
    }

    private fun init() {
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeWorkViewModel::class.java]
        // Must run before loadQuestion so the request and the hw_view event carry the intent's id.
        questionId = intent.getStringExtra("question_id") ?: ""
        viewModel.loadQuestion(questionId)
        analyticsPublisher.publish(
            AnalyticsEvent(
                "hw_view",
                hashMapOf(
                    "student_id" to StudentPrefs.getStudentId(),
                    "QuestionId" to questionId
                )
            )
        )
    }

    /**
     * The result lets the caller know the submission succeeded. finish() only schedules closing,
     * so this context can still start the solution screen afterwards.
     */
    private fun handleSubmitSuccess(data: HomeWorkResponseData) {
        setResult(Activity.RESULT_OK)
        finish()
        HomeWorkSolutionActivity.createIntentAndStart(this, true, questionId)
    }

    private fun observeViewModel() {
        // Progress events toggle the progress bar. Both error kinds are shown as toasts, and
        // BadRequest opens the same dialog as the submit stream.
        viewModel.observeQuestion().observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    bindQuestionData(it.data)
                }
                is Resource.Failure -> {
                    showFetchError()
                }

                is Resource.BadRequest -> {
                    BadRequestDialog.ErrorDialog.newInstance("unauthorized")
                        .show(supportFragmentManager, "BadRequestDialog")
                }
                is Resource.ApiError -> {
                    showThrowableError(error = it.error)
                }

                is Resource.Progress -> {
                    showProgress(it.loading)
                }
            }
        })

        // Success here means the answers were accepted, which ends this screen.
        viewModel.observeResponse().observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    handleSubmitSuccess(it.data)

                }
                is Resource.Failure -> {
                    showFetchError()
                }
                is Resource.BadRequest -> {
                    BadRequestDialog.ErrorDialog.newInstance("unauthorized")
                        .show(supportFragmentManager, "BadRequestDialog")
                }
                is Resource.ApiError -> {
                    showThrowableError(error = it.error)
                }


                is Resource.Progress -> {
                    showProgress(it.loading)
                }
            }
        })
    }

    private fun showProgress(visible: Boolean) {
        progressBar.visible(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homework)
        init()
        observeViewModel()
    }

    // Called from JavaScript when an option of a question is picked
    @JavascriptInterface
    fun option(optionID: Int, questionId: Int) {
        // JavascriptInterface calls arrive on a WebView thread, so the work is posted to the main
        // looper, where the map is also read by the submit click.
        Handler(Looper.getMainLooper()).post {
            // questionId here is a position in questionList and optionID a position in that
            // question's options. Keying by quizQuestionId means a later pick for a SINGLE
            // question replaces the earlier one, while a MULTI question's check box adds its key
            // or, checked again, takes it out. The LinkedHashMap keeps the order in which
            // questions were first answered.
            val question = questionList?.get(questionId)
            // Trace for a SINGLE question holding ["a"] when "b" is picked: clear gives [],
            // remove("b") fails, so "b" is added, giving ["b"]. For a MULTI question holding
            // ["a"], picking "a" again removes it, and the empty entry is then dropped.
            val key = (question?.options?.get(optionID)?.key).toString()
            val keys = optionsMap.getOrPut(question?.quizQuestionId ?: "") { ArrayList() }
            if (question?.type != "MULTI") keys.clear()
            if (!keys.remove(key)) keys.add(key)
            if (keys.isEmpty()) optionsMap.remove(question?.quizQuestionId ?: "")
            // Only the latest pick's option position is kept, not the full selection.
            selectedOptions = ArrayList()
            selectedOptions.add(optionID.toString())
        }
    }
}
