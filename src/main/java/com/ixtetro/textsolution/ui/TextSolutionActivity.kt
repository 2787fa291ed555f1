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

    companion object {
        const val EXTRA_QUESTION_ID = "qid"
        const val EXTRA_MATCHED_QUESTION_ID = "question_id"
        const val EXTRA_PLAYLIST_ID = "playlist_id"
        const val EXTRA_CLICKED_VIDEO_NAME = "clicked_video_name"
        const val EXTRA_PAGE = "page"
        const val EXTRA_TAG = "tag"
        const val EXTRA_IS_MICRO_CONCEPT = "is_micro_concept"
        const val EXTRA_PARENT_ID = "parent_id"
        const val EXTRA_OCR_TEXT = "ocr_text"
        const val EXTRA_FROM_AUTOPLAY = "from_autoplay"
        const val EXTRA_RESOURCE_TYPE = "resource_type"
        const val EXTRA_RESOURCE_DATA = "resource_data"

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
        ): Intent = Intent(context, TextSolutionActivity::class.java).apply {
            putExtra(EXTRA_QUESTION_ID, questionId)
            putExtra(EXTRA_PLAYLIST_ID, playlistId)
            putExtra(EXTRA_CLICKED_VIDEO_NAME, clickedVideoName)
            putExtra(EXTRA_PAGE, page)
            putExtra(EXTRA_TAG, tag)
            putExtra(EXTRA_IS_MICRO_CONCEPT, isMicroConcept)
            putExtra(EXTRA_PARENT_ID, parentId)
            putExtra(EXTRA_OCR_TEXT, ocrText)
            putExtra(EXTRA_FROM_AUTOPLAY, fromAutoplay)
        }
    }

    @Inject
    lateinit var textSolutionInteractor: TextSolutionInteractor

    var questionId: String = ""
        private set

    /** The solution on the screen once loaded. */
    var textSolution: TextAnswerData? = null
        private set

    private val textAnswerMapper = TextAnswerMapper()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_solution)
        questionId = (intent.getStringExtra(EXTRA_QUESTION_ID) ?: intent.getStringExtra(EXTRA_MATCHED_QUESTION_ID)).orEmpty()
        if (intent.getStringExtra(EXTRA_RESOURCE_TYPE) == "dynamic_text") {
            showText(intent.getStringExtra(EXTRA_OCR_TEXT), intent.getStringExtra(EXTRA_RESOURCE_DATA))
            return
        }
        disposables.add(
            textSolutionInteractor.execute(
                TextSolutionInteractor.Param(questionId, intent.getStringExtra(EXTRA_PAGE).orEmpty())
            ).map { textAnswerMapper.toTextAnswerData(it) }.transform().subscribe({ showTextSolution(it) }, { showError(it) })
        )
    }

    private fun showTextSolution(textSolution: TextAnswerData) {
        this.textSolution = textSolution
        showText(textSolution.question, textSolution.resourceData)
    }

    private fun showText(question: String?, solution: String?) {
        findViewById<TextView>(R.id.textSolutionQuestion).text = question.orEmpty()
        findViewById<TextView>(R.id.textSolutionText).text =
            HtmlCompat.fromHtml(solution.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun showError(error: Throwable) {
        findViewById<TextView>(R.id.textSolutionText).text = getString(R.string.something_went_wrong)
        AppUtils.showError(this, error)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
