/*
 * Builds the subject list once in onCreate: the adapter is attached empty, the two entry points
 * are wired to plain intents, and the shared loaded observer swaps each successful subject list
 * into the adapter whole. Each row's click is set at bind time and carries the subject's id, name,
 * icon and row position to the chapters screen.
 */
package com.ixtetro.ui.formulaSheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetSubjectsBinding
import com.ixtetro.data.remote.models.FormulaSheetSubjects
import dagger.android.AndroidInjection

/**
 * The formula deck (ScreenFormulaDeck, the home's "formula_deck" option): the subjects that have
 * formula sheets (v8/formulas/home). A subject opens its chapters in FormulaSheetChapterActivity
 * with the extras that screen reads; the search field opens the search across all formula sheets,
 * the cheat sheets entry the student's cheat sheets.
 */
class FormulaSheetTopicActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_sheet_topic)
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(FormulaSheetChapterViewModel::class.java)
        val adapter = SubjectAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@FormulaSheetTopicActivity)
            this.adapter = adapter
        }
        // The search field here acts only as a button; typing happens on the search screen it
        // opens.
        findViewById<android.view.View>(R.id.searchBox).setOnClickListener {
            startActivity(Intent(this, FormulaSheetGlobalSearchActivity::class.java))
        }
        findViewById<android.view.View>(R.id.cheatSheets).setOnClickListener {
            startActivity(Intent(this, CheatSheetActivity::class.java))
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.getSubjects().observe(this, FormulaSheetAdapters.loaded(this, progress) {
            // The list is replaced and every row rebound, since nothing is diffed.
            adapter.subjects = it.data
            adapter.notifyDataSetChanged()
        })
    }

    private class SubjectAdapter : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

        /**
         * Empty until the first success, so no row can be tapped before data arrives.
         */
        var subjects: List<FormulaSheetSubjects> = emptyList()

        override fun getItemCount(): Int = subjects.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder =
            SubjectViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_formula_sheet, parent, false))

        override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
            val subject = subjects[position]
            // bind(subject) fills the row; pending bindings run at once, so a recycled row shows
            // the new subject before it is drawn.
            holder.binding.bind(subject)
            holder.binding.executePendingBindings()
            // The row's place picks the colour palette the chapters screen paints its bar with.
            holder.binding.root.setOnClickListener {
                // The listener captures this bind's subject and position, so after a rebind it
                // opens the row's current subject; for example, the third row sends color_index 2.
                it.context.startActivity(Intent(it.context, FormulaSheetChapterActivity::class.java)
                    .putExtra("subjectId", subject.subjectId)
                    .putExtra("formula_subject_name", subject.subjectsName)
                    .putExtra("formula_subject_icon", subject.subjectsImage)
                    .putExtra("color_index", position))
            }
        }

        class SubjectViewHolder(val binding: FormulaSheetSubjectsBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
