/*
 * Shows study-plan chapters in a RecyclerView list, with each row inflated from StudyTopicBinding
 * and bound to its chapter by data binding. New lists are diffed by chapter id for identity and by
 * equality for content. Tapping a row first sends an analytics event through the injected action
 * handler, then opens ChapterDetailActivity for that chapter.
 */
package com.ixtetro.ui.topperStudyPlan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.StructuredEventAction
import com.ixtetro.binding.StudyTopicBinding

class StudyPlanAdapter(private val actionPerformer: ActionHandler<BaseAction>) : ListAdapter<StudyPlanData.Chapter, StudyPlanAdapter.ChapterViewHolder>(diffCallback) {

    companion object {
        /**
         * areContentsTheSame relies on Chapter's own equals, so that definition decides whether a
         * row with the same id gets rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<StudyPlanData.Chapter>() {
            override fun areItemsTheSame(oldItem: StudyPlanData.Chapter, newItem: StudyPlanData.Chapter): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StudyPlanData.Chapter, newItem: StudyPlanData.Chapter): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(StudyTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ChapterViewHolder(private val binding: StudyTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyPlanData.Chapter) {
            binding.chapter = item
            binding.root.setOnClickListener {
                // Score is the viewed share as an integer percentage, for example 3 of 8 gives 300
                // / 8 = 37, and a zero maximum gives 0 instead of dividing by zero.
                val score = if (item.maxMicroConceptViewed > 0) item.microConceptViewed * 100 / item.maxMicroConceptViewed else 0
                // The name falls back from chapterName to title and then to a single space, so the
                // event's chapter value is never null.
                val chapterName = item.chapterName ?: item.title ?: " "
                actionPerformer.handle(
                        StructuredEventAction(
                                StructuredEvent("personalization",
                                        "personalization_study_plan",
                                        property = "Chapter",
                                        eventParams = mapOf("subject" to item.subject,
                                                "score" to score,
                                                "chapter" to chapterName))
                        )
                )
                // The screen title uses chapterName or else title, passed through toString,
                // without the single-space fallback used for the event.
                it.context.startActivity(ChapterDetailActivity.newIntent(it.context, item.id, (item.chapterName
                        ?: item.title).toString()))
            }
        }
    }
}
