/*
 * Shows live-class poll questions in a RecyclerView, each row holding a nested two-column grid of
 * its options. replaceQuestions swaps the whole list, and updateOptionProgress writes result
 * values into the stored option objects. Both then redraw every row, and the rebind passes those
 * option objects to a fresh options adapter.
 */
package com.ixtetro.liveclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.remote.models.LiveClassPollOptionsData
import kotlinx.android.synthetic.main.item_course_polls.view.*

class LiveClassPollAdapter(
        private val context: Context,
        private val actionPerformer: ActionHandler<BaseAction>
) :
        RecyclerView.Adapter<QuizActionViewHolder>() {

    private val questions = mutableListOf<LiveClassPollData>()

    override fun onBindViewHolder(holder: QuizActionViewHolder, position: Int) {
        val question = this.questions[position]
        // A new layout manager and options adapter are built on every bind, so recycled rows never
        // keep another question's options.
        holder.itemView.rvItems.layoutManager = GridLayoutManager(context, 2)
        holder.itemView.rvItems.adapter =
                LiveClassPollOptionsAdapter(question.optionsList, actionPerformer)
        holder.itemView.mathViewQuestion.text = question.question
    }

    override fun getItemCount(): Int {
        return this.questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizActionViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_polls, parent, false)

        return QuizActionViewHolder(view).apply {
            this.actionPerformer = this@LiveClassPollAdapter.actionPerformer
        }
    }

    fun replaceQuestions(questionList: List<LiveClassPollData>) {
        questions.clear()
        questions.addAll(questionList)
        notifyDataSetChanged()
    }

    // Entries are matched to options by key, and a later duplicate key overwrites an earlier one.
    // Options with no match stay unchanged. A null list only triggers the redraw, while a
    // non-empty list needs a valid position.
    fun updateOptionProgress(position: Int, list: List<LiveClassPollOptionsData>?) {
        list?.forEach { progress ->
            questions[position].optionsList.forEach { option ->
                if (option.key == progress.optionKey) {
                    // A missing progress value becomes 0.0.
                    option.progress = progress.progressValue ?: 0.0
                    option.progressColour = progress.color
                    option.progressDisplay = progress.progressDisplay
                    option.resultShown = true
                }
            }
        }
        // Refreshes all rows even though only one question changed.
        notifyDataSetChanged()
    }
}
