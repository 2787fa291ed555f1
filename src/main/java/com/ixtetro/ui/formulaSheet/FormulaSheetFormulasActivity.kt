/*
 * Fetches the formulas of the chapter whose id arrives in the launching intent and lists them, one
 * topic group per row. The shared loaded observer drives the progress bar and errors, and a
 * success swaps the whole topic list into the adapter.
 */
package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetBinding2
import com.ixtetro.data.remote.models.FormulaSheetFormulas
import dagger.android.AndroidInjection

/**
 * The formulas of a formula-sheet chapter (v1/formulas/chapter/{chapterId}/formulas), opened from a
 * row of FormulaSheetChapterActivity: one item_formula_sheet_formulas group a topic, its formulas in it.
 */
class FormulaSheetFormulasActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_formulas)
        // The title comes from the chapterName extra and is blank when it is missing; a missing
        // chapterId is requested as an empty id.
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("chapterName").orEmpty()
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
        val adapter = TopicAdapter()
        // The adapter is attached before the request, so the list exists, empty, while the call
        // runs.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@FormulaSheetFormulasActivity)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.getChapterFormulas(intent.getStringExtra("chapterId").orEmpty()).observe(this, FormulaSheetAdapters.loaded(this, progress) {
            // The topics are replaced rather than merged, and notifyDataSetChanged rebinds every
            // row since no diff is computed.
            adapter.topics = it.data
            adapter.notifyDataSetChanged()
        })
    }

    private class TopicAdapter : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

        /**
         * Starts empty, so the list shows no rows until the first successful answer.
         */
        var topics: List<FormulaSheetFormulas> = emptyList()

        override fun getItemCount(): Int = topics.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
            TopicViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_formula_sheet_formulas, parent, false))

        override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
            // Bindings run at once, so a recycled group shows its new topic before it is drawn.
            holder.binding.setFormulas(topics[position])
            holder.binding.executePendingBindings()
        }

        class TopicViewHolder(val binding: FormulaSheetBinding2) : RecyclerView.ViewHolder(binding.root)
    }
}
