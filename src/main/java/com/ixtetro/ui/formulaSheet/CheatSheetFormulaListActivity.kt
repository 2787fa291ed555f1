package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.ui.dialog.NetworkErrorDialog
import dagger.android.AndroidInjection

/** The formulas of one cheat sheet (v8/formulas/cheatsheet/get/{id}), opened from a row of CheatSheetActivity. */
class CheatSheetFormulaListActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_formulas)
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("cheatSheetName").orEmpty()
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.getCheatSheetFormulas(intent.getStringExtra("cheatSheetId").orEmpty()).observe(this, Observer {
            when (it) {
                is Resource.Progress -> if (it.loading) AppUtils.show(progress) else AppUtils.hide(progress)
                is Resource.Success -> {
                    AppUtils.hide(progress)
                    FormulaSheetAdapters.setFormulaList(list, it.data.data)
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
