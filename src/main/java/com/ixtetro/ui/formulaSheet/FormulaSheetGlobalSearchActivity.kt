/*
 * Turns the search box's text into formula searches. The query stream is built in onStart and torn
 * down in onStop. Each settled, non-blank query hits the global formula search, and the newest
 * answer fills the grouped result adapter.
 */
package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The search across all formula sheets: what the search box holds, answered as groups (chapters,
 * topics, formulas) whose rows open their formulas.
 */
class FormulaSheetGlobalSearchActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var viewModel: FormulaSheetChapterViewModel
    private val adapter = FormulaSearchVerticalAdapter()
    /**
     * Holds the search subscription. It is cleared rather than disposed in onStop, so onStart can
     * add a new one.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_global_search)
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        // Typing "ohm" quickly sends one search 300 ms after the last key. Blank text is ignored,
        // and a query equal to the last one sent is skipped.
        disposables.add(SearchQueryObservable.queryTextObservable(findViewById<SearchView>(R.id.searchBox))
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { progress.visibility = View.VISIBLE }
            .observeOn(Schedulers.io())
            .switchMap { query -> viewModel.searchFormulas(query).toResult() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                progress.visibility = View.GONE
                // switchMap above drops an older search when a newer query arrives, so only the
                // latest answer reaches the adapter; a failed one only shows a toast.
                result.onSuccess { adapter.setSearchList(it.data) }
                    .onFailure { Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show() }
            })
    }

    /** Each answer or failure as a Result, so one failed search leaves the box searching. */
    private fun <T : Any> io.reactivex.Observable<T>.toResult(): io.reactivex.Observable<Result<T>> =
        map { Result.success(it) }.onErrorReturn { Result.failure(it) }

    override fun onStop() {
        super.onStop()
        // Clearing stops the stream while the screen is hidden. Restarting in onStart builds a
        // fresh one, so the last-query check starts over.
        disposables.clear()
    }
}
