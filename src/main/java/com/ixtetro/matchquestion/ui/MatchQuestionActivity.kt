package com.ixtetro.matchquestion.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.mapToBundle
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.matchquestion.callback.FilterCallback
import com.ixtetro.matchquestion.model.MatchFilterFacetListViewItem
import com.ixtetro.matchquestion.model.MatchQuestion
import com.ixtetro.matchquestion.ui.facet.MatchFilterFacetAdapter
import com.ixtetro.matchquestion.ui.factory.DoubtPeCharchaDialogFragment
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import javax.inject.Inject

/**
 * The match results page: asks for the matches of a typed question (or of an asked image) through
 * MatchQuestionViewModel2, which MatchResultFragment shares, then shows them in that fragment, with
 * the question's filters above them (MatchFilterFacetAdapter: a chosen topic asks for the matches
 * again through the view model). No match opens NoMatchDialogFragment; the view model's screen
 * navigation opens the chosen answer.
 */
class MatchQuestionActivity : AppCompatActivity(), HasAndroidInjector, FilterCallback {

    object IntentBuilder {
        const val EXTRA_IMAGE_URI = "image_uri"
        const val EXTRA_QUESTION_TEXT = "question_text"
        const val EXTRA_SOURCE = "source"
        /** An answer that arrived in the background: the page shows the stored match of this id. */
        const val EXTRA_QUESTION_ID = "question_id"

        @JvmStatic
        fun createIntent(context: Context, imageUri: String, questionText: String, source: String): Intent =
            Intent(context, MatchQuestionActivity::class.java)
                .putExtra(EXTRA_IMAGE_URI, imageUri)
                .putExtra(EXTRA_QUESTION_TEXT, questionText)
                .putExtra(EXTRA_SOURCE, source)
    }

    @Inject
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var userPreference: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MatchQuestionViewModel2

    var isResultShown: Boolean = false
        private set

    private var askedQuestionImage: String? = null

    private var p2pOffered = false

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_question)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MatchQuestionViewModel2::class.java)
        val questionText = intent.getStringExtra(IntentBuilder.EXTRA_QUESTION_TEXT).orEmpty()
        val imageUri = intent.getStringExtra(IntentBuilder.EXTRA_IMAGE_URI).orEmpty()
        val source = intent.getStringExtra(IntentBuilder.EXTRA_SOURCE)

        viewModel.matchQuestionResult.observe(this, Observer { showResult(it) })
        viewModel.getMatchResult.observe(this, Observer { showResult(it) })
        viewModel.matchFilterFacetList.observe(this, Observer { showFilters(it) })
        // The asked picture is uploaded to the slot the server signs for its file name, then
        // searched (MatchQuestionViewModel2.getSignedUrl starts the upload and the search).
        viewModel.askedImage.observe(this, Observer { resource ->
            if (resource is Resource.Success && savedInstanceState == null && viewModel.uploadedImage == null) {
                val bytes = resource.data
                viewModel.uploadedImage = Base64.encodeToString(bytes, Base64.DEFAULT) to
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                viewModel.getSignedUrl(File(imageUri).name)
            }
        })
        // The doubt room's offer closes the page once the room opens.
        viewModel.dismissLiveData.observe(this, EventObserver { if (it) finish() })
        viewModel.screenNavigation.observe(this, Observer {
            screenNavigator.startActivity(this, it.first, it.second.mapToBundle())
        })
        val storedQuestionId = intent.getStringExtra(IntentBuilder.EXTRA_QUESTION_ID).orEmpty()
        if (savedInstanceState == null) {
            if (storedQuestionId.isNotEmpty()) {
                viewModel.loadMatchQuestionFromDb(storedQuestionId)
            } else if (imageUri.isNotEmpty()) {
                viewModel.loadAskedImage(imageUri)
            } else {
                viewModel.askedQuestionText = questionText
                viewModel.getTextQuestionMatchResults(questionText, "", uploadSource = source)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.isPageInFront = true
    }

    /** Left (not turned), the page's answer, when it arrives, is stored and notified instead. */
    override fun onStop() {
        viewModel.isPageInFront = isChangingConfigurations
        super.onStop()
    }

    private fun showResult(resource: Resource<MatchQuestion>) {
        findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (resource is Resource.Progress && resource.loading) View.VISIBLE else View.GONE
        if (resource !is Resource.Success) return
        val question = resource.data
        viewModel.questionId = question.questionId
        askedQuestionImage = question.questionImage
        if (question.matchedQuestions.isEmpty()) {
            NoMatchDialogFragment.newInstance().show(supportFragmentManager, "NoMatchDialogFragment")
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.matchResultContainer,
                MatchResultFragment.newInstance(
                    question.isSubscribed, question.questionId, question.questionImage,
                    question.ocrText, question.autoPlay == true, question.autoPlayDuration,
                    question.autoPlayInitiation, viewModel.askedQuestionText
                )
            )
            .commitAllowingStateLoss()
    }

    private fun showFilters(filters: MatchFilterFacetListViewItem) {
        val list = findViewById<RecyclerView>(R.id.matchFilterRecyclerView)
        list.visibility = if (filters.displayFilter) View.VISIBLE else View.GONE
        list.adapter = MatchFilterFacetAdapter(filters.facetList, 0, viewModel.questionId, this)
    }

    /** A topic of the facet at [count] was chosen or cleared: the results' player pauses, the matches are filtered again. */
    override fun onFacetChanged(position: Int, selected: Boolean, clickable: Boolean, count: Int) {
        (supportFragmentManager.findFragmentById(R.id.matchResultContainer) as? FilterCallback)
            ?.onFacetChanged(position, selected, clickable, count)
        viewModel.selectFilterTopic(position, selected, true, count)
    }

    /**
     * Leaving the results without opening an answer, a student on the flag's back-press variant (1)
     * is offered once to talk the doubt over with other students (DoubtPeCharchaDialogFragment); the
     * row at the end of the results is the other variant's offer.
     */
    override fun onBackPressed() {
        if (!isResultShown && !p2pOffered && supportFragmentManager.findFragmentById(R.id.matchResultContainer) != null &&
            FeatureFlagsHelper.getInt(this, "match_page_back_press_v1") == 1
        ) {
            p2pOffered = true
            DoubtPeCharchaDialogFragment.newInstance(
                askedQuestionImage, intent.getStringExtra(IntentBuilder.EXTRA_IMAGE_URI), viewModel.askedQuestionText
            ).show(supportFragmentManager, "DoubtPeCharchaDialogFragment")
            return
        }
        super.onBackPressed()
    }

    /** MatchResultFragment tells the page once its results are on screen. */
    fun setResultShown(shown: Boolean) {
        isResultShown = shown
        viewModel.matchResultShown = shown
    }
}
