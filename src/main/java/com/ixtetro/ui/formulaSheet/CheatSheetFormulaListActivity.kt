/*
 * Shows the formulas of the cheat sheet named in the launching intent, fetched through the shared
 * formula view model and drawn by FormulaSheetAdapters.
 */
package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import dagger.android.AndroidInjection

/** The formulas of one cheat sheet (v8/formulas/cheatsheet/get/{id}), opened from a row of CheatSheetActivity. */
class CheatSheetFormulaListActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_formulas)
        // A missing cheatSheetName extra leaves the title blank.
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("cheatSheetName").orEmpty()
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        // A missing cheatSheetId extra is sent as an empty id. Each success replaces the list's
        // layout manager and adapter with new ones.
        viewModel.getCheatSheetFormulas(intent.getStringExtra("cheatSheetId").orEmpty()).observe(this, FormulaSheetAdapters.loaded(this, progress) { FormulaSheetAdapters.setFormulaList(list, it.data) })
    }
}
