package com.ixtetro.ui.chapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.IxteTro
import com.ixtetro.data.remote.models.MicroConcept
import com.ixtetro.ui.course.microconcept.MicroConceptsAdapter

/**
 * Binding adapter of a subtopic row: its micro concepts as a list in the row's container, coloured by the row's
 * position; the first three show, and the list's footer opens all of them.
 */
object ChapterBindingAdapter {

    private const val SHOWN_CONCEPTS = 3

    @JvmStatic
    fun bindMicroConcepts(container: ViewGroup, microConcepts: List<*>?, position: Int, analytics: AnalyticsDispatcher?) {
        val concepts = ArrayList(microConcepts.orEmpty().filterIsInstance<MicroConcept>())
        val list = container.findViewWithTag<RecyclerView>(ChapterBindingAdapter) ?: RecyclerView(container.context).also {
            it.tag = ChapterBindingAdapter
            it.layoutManager = LinearLayoutManager(container.context)
            container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val tracker = analytics ?: (container.context.applicationContext as IxteTro).getAnalyticsDispatcher()
        list.adapter = MicroConceptsAdapter(position, tracker).apply {
            setTopics(ArrayList(concepts.take(SHOWN_CONCEPTS)))
            setConcepts(concepts)
        }
    }
}
