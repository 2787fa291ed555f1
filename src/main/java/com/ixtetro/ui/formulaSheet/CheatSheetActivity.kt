/*
 * Loads the cheat sheets from the repository and lists them in the formula list layout, with its
 * title swapped. The progress bar, error dialog and toast come from the shared loaded observer.
 */
package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.repository.FormulaSheetRepository
import dagger.android.AndroidInjection

/** The student's cheat sheets (v8/formulas/cheatsheets), opened from the formula deck; a row opens its formulas. */
class CheatSheetActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var repository: FormulaSheetRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // repository has to be non-null by the time the request below is made, or the !! throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_formulas)
        findViewById<TextView>(R.id.textViewTitle).setText(R.string.cheat_sheets)
        val adapter = CheatSheetAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CheatSheetActivity)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        // Each successful answer's payload is handed to the adapter's addCheatSheets.
        repository!!.getCheatSheets().observe(this, FormulaSheetAdapters.loaded(this, progress) { adapter.addCheatSheets(it.data) })
    }
}
