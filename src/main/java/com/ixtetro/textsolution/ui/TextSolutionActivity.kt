/*
 * Shows a question's text solution. For a dynamic text result, the question and the HTML solution
 * come straight from the intent. For any other result, the interactor fetches the solution by
 * question id and page, and the mapper turns it into TextAnswerData. Success stores the solution
 * and renders it; failure shows an error text. Any pending fetch is disposed in onDestroy.
 */
package com.ixtetro.textsolution.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.extension.transform
import com.ixtetro.domain.textsolution.interactor.TextSolutionInteractor
import com.ixtetro.textsolution.mapper.TextAnswerMapper
import com.ixtetro.textsolution.model.TextAnswerData
import com.ixtetro.videoPage.ui.VideoPageActivity
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The text solution of a question. Its extras have the names of the video page's ("qid", "page",
 * ...), and the match page's navigation names the question "question_id"; a dynamic text result
 * brings its own solution ("resource_type" "dynamic_text", its HTML in "resource_data"), any other
 * question's solution is fetched for its id.
 */
class TextSolutionActivity : DaggerAppCompatActivity() {

    /**
     * These two extras are read only by this screen; all other extras use the video page's names.
     */
    companion object {
        const val EXTRA_RESOURCE_TYPE = "resource_type"
        const val EXTRA_RESOURCE_DATA = "resource_data"

        /** The video page's intent, with its extras, for this screen. */
        @JvmStatic
        fun createIntent(
            context: Context,
            questionId: String,
            playlistId: String? = "",
            clickedVideoName: String? = "",
            page: String? = "",
            tag: String? = "",
            isMicroConcept: Boolean = false,
            parentId: String? = "",
            ocrText: String? = "",
            fromAutoplay: Boolean = false
        ): Intent = VideoPageActivity.createIntent(
            context, questionId, playlistId, clickedVideoName, page, tag, isMicroConcept, parentId, ocrText, fromAutoplay
        ).setClass(context, TextSolutionActivity::class.java)
    }

    /**
     * Injected by DaggerAppCompatActivity's onCreate, before the fetch below uses it.
     */
    @Inject
    lateinit var textSolutionInteractor: TextSolutionInteractor

    /**
     * Readable from outside but set only in onCreate.
     */
    var questionId: String = ""
        private set

    /** The solution on the screen once loaded. */
    var textSolution: TextAnswerData? = null
        /**
         * Stays null on the dynamic text path and after a failed fetch.
         */
        private set

    private val textAnswerMapper = TextAnswerMapper()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_solution)
        // The question id extra wins over the matched question id; with neither present the id is
        // an empty string.
        questionId = (intent.getStringExtra(VideoPageActivity.EXTRA_QUESTION_ID) ?: intent.getStringExtra(VideoPageActivity.EXTRA_MATCHED_QUESTION_ID)).orEmpty()
        // A dynamic text result shows the OCR text as the question and returns before any fetch,
        // so textSolution stays null.
        if (intent.getStringExtra(EXTRA_RESOURCE_TYPE) == "dynamic_text") {
            showText(intent.getStringExtra(VideoPageActivity.EXTRA_OCR_TEXT), intent.getStringExtra(EXTRA_RESOURCE_DATA))
            return
        }
        // The result is mapped, passed through transform, and subscribed; the disposable is kept
        // so onDestroy can drop it.
        disposables.add(
            textSolutionInteractor.execute(
                TextSolutionInteractor.Param(questionId, intent.getStringExtra(VideoPageActivity.EXTRA_PAGE).orEmpty())
            ).map { textAnswerMapper.toTextAnswerData(it) }.transform().subscribe({ showTextSolution(it) }, { showError(it) })
        )
    }

    private fun showTextSolution(textSolution: TextAnswerData) {
        // Stored before rendering, so the field and the screen match.
        this.textSolution = textSolution
        showText(textSolution.question, textSolution.resourceData)
    }

    private fun showText(question: String?, solution: String?) {
        findViewById<TextView>(R.id.textSolutionQuestion).text = question.orEmpty()
        // A null solution renders as an empty text; the HTML is parsed in compact mode.
        findViewById<TextView>(R.id.textSolutionText).text =
            HtmlCompat.fromHtml(solution.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun showError(error: Throwable) {
        // Replaces the solution text with a generic error and also passes the error to AppUtils.
        findViewById<TextView>(R.id.textSolutionText).text = getString(R.string.something_went_wrong)
        AppUtils.showError(this, error)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so a fetch still running cannot deliver to this screen
        // afterwards.
        disposables.dispose()
        super.onDestroy()
    }
}
