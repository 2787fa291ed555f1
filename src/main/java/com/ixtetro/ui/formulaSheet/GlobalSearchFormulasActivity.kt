package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The formulas of a formula-sheet search result (a chapter, topic or formula that the global search list
 * opens): the result's name above its formulas, which the formula search of its type ("searchType") answers
 * for its id ("chapterId").
 */
class GlobalSearchFormulasActivity : AppCompatActivity() {

    @Inject
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_search_formulas)
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("superChapterName").orEmpty()
        val formulas = findViewById<RecyclerView>(R.id.recyclerView)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
            .getSearchResultFormulas(intent.getStringExtra("searchType").orEmpty(), intent.getStringExtra("chapterId").orEmpty())
            .observe(this, Observer { resource ->
                progress.visibility = if (resource is Resource.Progress && resource.loading) View.VISIBLE else View.GONE
                when (resource) {
                    is Resource.Success -> FormulaSheetAdapters.setFormulaList(formulas, resource.data.data)
                    is Resource.Progress -> Unit
                    else -> Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
