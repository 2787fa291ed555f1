/*
 * A text-question screen that forces the keyboard open, shows live autocomplete suggestions as the
 * user types, and sends them on either to a video page for a tapped suggestion or to a
 * question-matching screen for the free text. onActivityCreated builds the view model, the tracker
 * and the adapter, then wires the list and the buttons. onStart subscribes the text field to the
 * view model's suggestion lookup and onStop clears it again. The tracking helpers all share one
 * eventTracker, which exists only after onActivityCreated has run.
 */
package com.ixtetro.ui.asktext

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppConfig
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AutoCompleteQuestion
import com.ixtetro.getPrefs
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.normalizeLanguage
import com.ixtetro.setEventName
import com.ixtetro.setItemClickListener
import com.ixtetro.setStatusBarColor
import com.ixtetro.showToast
import com.ixtetro.ui.chapter.SuggestionAdapter
import com.ixtetro.unregisterFromBus
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.EditTextObservable
import com.ixtetro.utils.NetworkUtil
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.RecyclerUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.videoPage.ui.VideoPageActivity
import dagger.android.support.DaggerFragment
import io.branch.referral.Branch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ask_text.*
import org.json.JSONObject

class AskTextFragment : DaggerFragment() {

    companion object {
        fun newInstance(): AskTextFragment {
            return AskTextFragment()
        }
    }

    /**
     * These three lateinit fields are assigned only in onActivityCreated, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AskTextViewModel

    private lateinit var adapter: SuggestionAdapter

    private lateinit var eventTracker: AnalyticsDispatcher

    /**
     * Holds the autocomplete subscription; onStop clears it and onStart adds a fresh one, so each
     * start/stop cycle has exactly one live subscription. clear() rather than dispose() keeps the
     * container usable for the next onStart.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ask_text, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStatusBarColor(activity, R.color.grey_statusbar_color)

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AskTextViewModel::class.java)
        eventTracker = createEventTracker()
        // The adapter is handed the tracker, so the tracker has to be created first.
        adapter = SuggestionAdapter(eventTracker)

        analyticsPublisher.publishEvent(AnalyticsEvent(
                event = "tyd_page_open",
                params = hashMapOf()
        ))

        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        rvAutoCompleteText.layoutManager = LinearLayoutManager(activity!!)
        rvAutoCompleteText.adapter = adapter
        // On a tap the item is read from the adapter's current list by position. The order is:
        // hide the keyboard, open the video page, submit the query, track, then leave this screen.
        // The `!!` assumes the adapter list is non-null whenever a row exists.
        setItemClickListener(rvAutoCompleteText, object : RecyclerUtils.ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                analyticsPublisher.publishEvent(
                        AnalyticsEvent(
                                event = "tyd_suggestion_clicked",
                                params = hashMapOf()
                        )
                )
                hideKeyboard(activity!!)
                startActivity(VideoPageActivity
                        .createIntentWithDefaults(activity!!,
                                adapter.getItems()!![position]._id, "", "", "SUGGESTIONS", "",
                                false, "", "", false))
                // The suggestion id goes in as the first argument and the typed text as the
                // second; submitQuery then hands them to the view model in reverse order.
                submitQuery(
                        adapter.getItems()!![position]._id,
                        text_question.text.toString()
                )
                trackSearchClick("TextSearchSuggestionClick")
                // A blank id skips the play-video tracking and the Branch action, but the video
                // page has already been started above.
                if (adapter.getItems()!![position]._id.isNotBlank()) {
                    trackSearchClickWithQuestion("PlayVideoClick", adapter.getItems()!![position]._id)
                    trackSearchEvent("PlayVideoClick", adapter.getItems()!![position]._id, "SUGGESTIONS")
                    Branch.getInstance().userCompletedAction("PlayVideoClick", JSONObject().put("PlayVideoClick", adapter.getItems()!![position]._id))
                }
                activity!!.onBackPressed()
            }
        })

        // Turning horizontal scrolling off lets long questions wrap onto further lines instead of
        // running off to the side.
        text_question.setHorizontallyScrolling(false)
        text_question.imeOptions
        btnFindSolution.setOnClickListener {
            // Checks run in order: blank or whitespace-only text gives one toast, no network gives
            // another, and only then is the question submitted.
            if (text_question.text.toString().isBlank()) {
                showToast(getString(R.string.pleaseentertext))
            } else if (!NetworkUtils.isNetworkConnected(requireContext())) {
                showToast(getString(R.string.string_noInternetConnection))
            } else {
                val activity = activity
                if (activity != null) {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    hideKeyboard(activity)
                    // Fires the pair of events once per unit of the "question_ask" setting; for
                    // example, a value of 2 sends each event twice, and a value of 0 or less sends
                    // none.
                    for (x in 0 until ColorUtils.ConfigReader.getInt(AppConfig.SettingsHolder.getSettings(), "question_ask")) {
                        trackSearchClick("question_ask")
                        analyticsPublisher.publishEvent(
                                AnalyticsEvent(
                                        event = "SubmitApplication",
                                        params = hashMapOf()
                                )
                        )
                    }
                    analyticsPublisher.publishEvent(
                            AnalyticsEvent(
                                    event = "tyd_submit",
                                    params = hashMapOf()
                            )
                    )
                    // The typed text is the only non-empty string argument passed to the match
                    // screen.
                    startActivity(MatchQuestionActivity.IntentBuilder.createIntent(
                            activity,
                            "",
                            text_question.text.toString(),
                            ""
                    ))
                    activity.onBackPressed()
                }
                // These run even if activity was null above, but each helper does nothing when the
                // fragment is detached.
                trackSearchClick("TextSearchFindSolutionlick")
                trackSearchClickWithClass("ask_question_text_submit")
            }
        }
        btnClose.setOnClickListener {
            trackSearchClick("TextSearchCloselick")
            activity?.let {
                hideKeyboard(it)
                it.onBackPressed()
            }
        }
        // Focus is put on the field so the keyboard opened earlier types into it.
        text_question.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        unregisterFromBus(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with disposables.clear() in onStop, so text changes are watched only while the
        // fragment is started.
        setupAutoComplete()
    }

    private fun setupAutoComplete() {
        // Debounce waits for a 300 ms pause, so typing "abc" quickly makes one request for "abc".
        // distinctUntilChanged drops a repeat of the same text, and the filter drops empty text or
        // offline states. switchMap drops the reply to older text when newer text arrives; the
        // work runs on the io scheduler and results arrive on the main thread.
        disposables.add(EditTextObservable
                .observeTextChanges(text_question)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { it.isNotEmpty() && networkUtil.isOnline() }
                .switchMap {
                    // Sent once for each text that passes the filter, carrying the typed text.
                    analyticsPublisher.publishEvent(
                            AnalyticsEvent(
                                    "tyd_typed",
                                    hashMapOf("search_text" to it),
                                    false,
                                    false,
                                    false,
                                    true
                            )
                    )
                    // Any error is replaced by a response with an empty match list, so the stream
                    // stays alive for the next keystroke instead of ending.
                    viewModel
                            .getSuggestions(it)
                            .onErrorResumeNext(
                                    Observable.just(ApiResponse(
                                            ApiResponse.ResponseMeta(0, "", null),
                                            AutoCompleteQuestion(arrayListOf()),
                                            null
                                    ))
                            )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    if (activity != null && response.data.matches.isNotEmpty()) {
                        // An empty match list, including the error fallback, leaves the earlier
                        // suggestions on screen; the activity check skips updates once the
                        // fragment is detached.
                        adapter.updateItems(response.data.matches)
                    }
                }
        )
    }

    private fun submitQuery(bannerUrl: String, query: String) {
        // The query is passed first and the value named bannerUrl second, the reverse of this
        // method's own parameter order.
        viewModel.submitQuery(query, bannerUrl)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * The context is used only to get the InputMethodManager; the window token comes from this
     * fragment's view, and null is passed when the view is gone.
     */
    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = view
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Throws if the application is not a IxteTro or the fragment is detached, so this is only
     * called from onActivityCreated.
     */
    private fun createEventTracker(): AnalyticsDispatcher {
        return (activity?.applicationContext as IxteTro).getEventTracker()
    }

    /**
     * Builds an event with question id, student class and page, then finishes with flushCleverTap
     * rather than the flush used by the other helpers.
     */
    private fun trackSearchEvent(event: String, questionId: String, pageName: String) {
        activity?.let {
            eventTracker.setEventName(event)
                    .setNetworkState(NetworkUtils.isNetworkConnected(activity!!).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("TextSearchPage")
                    .addParam("question_id", questionId)
                    .addParam("student_class", StudentPrefs.getStudentClass())
                    .addParam("page", pageName)
                    .flushCleverTap()
        }
    }

    private fun trackSearchClick(eventName: String) {
        activity?.let {
            // Chains the common fields onto the shared tracker and flushes; like every helper
            // here, it does nothing when the fragment has no activity.
            eventTracker
                    .setEventName(eventName)
                    .setNetworkState(NetworkUtils.isNetworkConnected(activity!!).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("TextSearchPage")
                    .flush()
        }
    }

    private fun trackSearchClickWithQuestion(eventName: String,
                                             questionId: String) {
        activity?.let {
            // Same as trackSearchClick, plus the question id parameter.
            eventTracker
                    .setEventName(eventName)
                    .setNetworkState(NetworkUtils.isNetworkConnected(activity!!).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("TextSearchPage")
                    .addParam("question_id", questionId)
                    .flush()
        }
    }

    private fun trackSearchClickWithClass(className: String) {
        activity?.let {
            // The argument becomes the event name. The language code comes from prefs, defaults to
            // an empty string and is normalized, and the timestamp comes from ConfigReader.
            eventTracker
                    .setEventName(className)
                    .setNetworkState(NetworkUtils.isNetworkConnected(activity!!).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .addParam("class", StudentPrefs.getStudentClass())
                    .addParam("language", getPrefs(activity!!)
                            .getString("student_language_code", "").normalizeLanguage())
                    .addParam("timeStamp", ColorUtils.ConfigReader.getTimestamp())
                    .flush()
        }
    }
}
