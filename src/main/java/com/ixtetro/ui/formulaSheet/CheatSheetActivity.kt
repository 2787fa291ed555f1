package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.repository.FormulaSheetRepository
import com.ixtetro.ui.dialog.NetworkErrorDialog
import dagger.android.AndroidInjection

/** The student's cheat sheets (v8/formulas/cheatsheets), opened from the formula deck; a row opens its formulas. */
class CheatSheetActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var repository: FormulaSheetRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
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
        repository!!.getCheatSheets().observe(this, Observer {
            when (it) {
                is Resource.Progress -> if (it.loading) AppUtils.show(progress) else AppUtils.hide(progress)
                is Resource.Success -> {
                    AppUtils.hide(progress)
                    adapter.addCheatSheets(it.data.data)
                }
                is Resource.Failure -> {
                    AppUtils.hide(progress)
                    NetworkErrorDialog.newInstance().show(supportFragmentManager, "NetworkErrorDialog")
                }
                else -> {
                    AppUtils.hide(progress)
                    Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
