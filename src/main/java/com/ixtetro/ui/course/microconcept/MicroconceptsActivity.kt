/*
 * Shows the micro concepts passed in the intent extra "concepts", under the "title" and "chapter"
 * extras. Everything is read once in onCreate and handed to a fixed adapter. A missing or
 * non-ArrayList concepts extra gives an empty list, and missing strings give empty text. Injection
 * runs before super.onCreate.
 */
package com.ixtetro.ui.course.microconcept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.MicroConceptBinding
import com.ixtetro.data.remote.models.MicroConcept
import dagger.android.AndroidInjection

/**
 * All the micro concepts of a subtopic, which the subtopic's list hands over ("concepts"), under the subtopic's
 * title and its chapter.
 */
class MicroconceptsActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microconcepts)
        @Suppress("UNCHECKED_CAST")
        val concepts = intent.getSerializableExtra("concepts") as? ArrayList<MicroConcept> ?: arrayListOf()
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("title").orEmpty()
        findViewById<TextView>(R.id.textViewSubtitle).text = intent.getStringExtra("chapter").orEmpty()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MicroconceptsActivity)
            adapter = ConceptAdapter(concepts)
        }
    }

    private class ConceptAdapter(private val concepts: List<MicroConcept>) :
        RecyclerView.Adapter<ConceptAdapter.ConceptViewHolder>() {

        override fun getItemCount(): Int = concepts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConceptViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_subtopic_microconcept, parent, false)
        )

        /**
         * Each row binds its concept and then sets the math view's text directly.
         */
        override fun onBindViewHolder(holder: ConceptViewHolder, position: Int) {
            val concept = concepts[position]
            holder.binding.setMicroConcept(concept)
            // Flushes the binding first, so the math text set on the next line is applied after
            // it.
            holder.binding.executePendingBindings()
            // A null mc_text shows as empty text.
            holder.binding.mathView.setText(concept.mc_text.orEmpty())
        }

        class ConceptViewHolder(val binding: MicroConceptBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
