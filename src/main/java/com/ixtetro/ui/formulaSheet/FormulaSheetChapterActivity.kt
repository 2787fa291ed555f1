/*
 * Shows the chapter list of one formula-sheet subject. onCreate reads the subject id, name and
 * color index from the launching intent, styles the toolbar and starts loading chapters through
 * the view model. The Resource states from that load drive the progress bar, an error dialog or
 * toast, and the adapter contents. A search box replaces the same adapter's list with search
 * results; it is wired up in each onStart and torn down in onStop through a shared
 * CompositeDisposable. Each load outcome is logged as an analytics event carrying network state,
 * student id and screen name.
 */
package com.ixtetro.ui.formulaSheet

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.ui.dialog.NetworkErrorDialog
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.UserUtil
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_formula_sheet_chapter.*

class FormulaSheetChapterActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FormulaSheetChapterViewModel
    // Filled from the "subjectId" extra in onCreate. setupSearch reads it for every query, so it
    // must be set before onStart runs.
    private var subjectId: String = ""
    private lateinit var adapter: FormulaSheetChapterAdapter
    private lateinit var eventTracker: AnalyticsDispatcher
    // Holds only the search subscription. It is cleared in onStop and refilled in onStart, so each
    // start/stop cycle runs one search pipeline.
    private val disposables2 = CompositeDisposable()

    private fun fetchChapters(subjectId: String) {
        // Observed with the activity as lifecycle owner, so updates are delivered only while the
        // activity is active and stop once it is destroyed.
        viewModel.getChapters(subjectId).observe(this, Observer {
            when (it) {
                is Resource.Progress -> {
                    AppUtils.show(progressBarFormulsChapter)
                }
                is Resource.Failure -> {
                    AppUtils.hide(progressBarFormulsChapter)
                    // A Failure opens a dialog, while an ApiError below only shows a toast.
                    NetworkErrorDialog.newInstance().show(
                            supportFragmentManager, "NetworkErrorDialog"
                    )
                    logEvent("getChapterCallFailure")
                }
                is Resource.ApiError -> {
                    AppUtils.hide(progressBarFormulsChapter)
                    AppUtils.showToast(this, getString(R.string.api_error))
                    logEvent("getChapterCallApiError")
                }
                is Resource.Success -> {
                    AppUtils.hide(progressBarFormulsChapter)
                    // it.data is the ApiResponse; its data field holds the super chapters, whose
                    // chapters the adapter lists.
                    adapter.setChapterList(it.data.data.flatMapTo(ArrayList()) { chapter -> chapter.chapterList.orEmpty() })
                    logEvent("getChapterCallSuccess")
                }
                else -> AppUtils.hide(progressBarFormulsChapter)
            }
        })
    }

    // Requires the application object to be IxteTro; otherwise the cast throws ClassCastException.
    private fun getEventTracker(): AnalyticsDispatcher =
            (applicationContext as IxteTro).getAnalyticsDispatcher()

    private fun logEvent(eventName: String) {
        // Each event carries the connection state as the string "true" or "false", the student id
        // and a fixed screen name before flush is called.
        AppUtils.analyticsEvent(
                eventTracker,
                eventName,
        ).setNetworkState(NetworkUtils.isConnected(this).toString()).setStudentId(
                UserUtil.getStudentId()
        ).setScreenName("formulaSheetChapterActivity").flush()
    }

    private fun setupSearch() {
        val searchView: SearchView = searchBox

        // The pipeline waits until typing pauses for 300 ms, drops empty queries and skips a query
        // equal to the previous one. switchMap then drops the response of an older query once a
        // newer one starts. For example, typing "ab" then "abc" within 300 ms issues only one
        // search, for "abc".
        disposables2.add(SearchQueryObservable.queryTextObservable(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(NonEmptyStringFilter)
                .distinctUntilChanged()
                .switchMap { query ->
                    // On error, fall back to a single empty chapter so the stream stays alive
                    viewModel.searchChapters(subjectId, query)
                            .onErrorResumeNext(Observable.just(ApiResponse(ApiResponse.ResponseMeta(0, "", null), arrayListOf(
                                FormulaSheetSuperChapter("", "", "", ArrayList(), "")
                            ), null)))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chapterList ->
                    if (chapterList.data.all { it.chapterList.isNullOrEmpty() }) {
                        if (this == null) {
                            return@subscribe
                        }
                        // A result with no chapters, including the error fallback, shows a
                        // no-internet toast only when the device is offline. The list is replaced
                        // either way.
                        if (!NetworkUtils.isConnected(this)) {
                            Toast.makeText(this, R.string.string_noInternetConnection, Toast.LENGTH_SHORT)
                                    .show()
                        }
                    }
                    // Flattens every super chapter's chapters into one list, treating null chapter
                    // lists as empty. The error fallback therefore clears the list.
                    adapter.setChapterList(chapterList.data.flatMapTo(ArrayList()) { it.chapterList.orEmpty() })
                })
    }

    // Used by filter so that clearing the search box sends no request and leaves the last results
    // shown.
    private object NonEmptyStringFilter : Predicate<String> {
        @Throws(Exception::class)
        override fun test(it: String): Boolean {
            return it.isNotEmpty();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the view
        // model is created.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.statusBarColor)
        setContentView(R.layout.activity_formula_sheet_chapter)
        eventTracker = getEventTracker()
        viewModel =
                ViewModelProviders.of(this, viewModelFactory)[FormulaSheetChapterViewModel::class.java]
        // The "subjectId" extra must be present; if it is missing, the !! throws
        // NullPointerException here.
        subjectId = intent!!.getStringExtra("subjectId")!!

        val formulaSheet = intent!!.getStringExtra("formula_subject_name")
        val subjectIcon = intent!!.getStringExtra("formula_subject_icon")
        // Defaults to 0 when absent. Entry 1 of the palette for this index becomes the toolbar
        // background.
        val colorIndex = intent!!.getIntExtra("color_index", 0)

        setSupportActionBar(toolbar)
        supportActionBar!!.title = formulaSheet
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setBackgroundDrawable(
            ColorDrawable(resources.getColor(ColorUtils.getColorPalette(colorIndex)[1]))
        )
        fetchChapters(subjectId)
        adapter = FormulaSheetChapterAdapter()
        rv_formula_sheet_chapter.layoutManager = LinearLayoutManager(this)
        rv_formula_sheet_chapter.adapter = adapter
        // A missing subject name is passed as an empty string.
        viewModel.setSubjectName(formulaSheet ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only the up arrow, leaves the screen through back navigation.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the clear in onStop, so returning to the screen subscribes to the search box
        // again.
        setupSearch()
    }

    override fun onStop() {
        super.onStop()
        disposables2.clear()
    }
}
