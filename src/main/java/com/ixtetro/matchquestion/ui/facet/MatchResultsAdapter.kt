package com.ixtetro.matchquestion.ui.facet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.matchquestion.model.ShowMoreViewItem
import com.ixtetro.matchquestion.ui.MatchQuestionViewHolderFactory
import com.ixtetro.matchquestion.ui.viewholder.BaseMatchQuestionViewHolder
import com.ixtetro.tracking.view.ScrollTracker

/**
 * The rows of the match results page (matched answers, the show-more row, the YouTube matches that
 * it loads, the feedback and ask-now cards): each row's layout is its view type, and
 * [MatchQuestionViewHolderFactory] builds its holder. The holders hand their actions to
 * [actionHandler]; a [ScrollTracker], once set, hears which rows come into view and leave it.
 */
class MatchResultsAdapter(
    private val askedQuestionId: String,
    items: List<MatchQuestionViewItem>,
    private val actionHandler: ActionHandler<BaseAction>,
    private val userPreference: AppPreferences,
    private val autoPlay: Boolean = false,
    private val autoPlayDuration: Long? = null
) : RecyclerView.Adapter<BaseMatchQuestionViewHolder<MatchQuestionViewItem>>() {

    private val items: MutableList<MatchQuestionViewItem> = items.toMutableList()
    private val viewHolderFactory = MatchQuestionViewHolderFactory(askedQuestionId)
    private var scrollTracker: ScrollTracker? = null
    private var recyclerView: RecyclerView? = null

    /** The show-more row and its position, or null when the list has none. */
    val showMoreWithPosition: Pair<ShowMoreViewItem, Int>?
        get() {
            val position = findShowMorePosition() ?: return null
            return (items[position] as ShowMoreViewItem) to position
        }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMatchQuestionViewHolder<MatchQuestionViewItem> =
        (viewHolderFactory.createViewHolder(parent, viewType, autoPlay, autoPlayDuration)
            as BaseMatchQuestionViewHolder<MatchQuestionViewItem>).also { it.actionPerformer = actionHandler }

    override fun onBindViewHolder(holder: BaseMatchQuestionViewHolder<MatchQuestionViewItem>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onBindViewHolder(
        holder: BaseMatchQuestionViewHolder<MatchQuestionViewItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { holder.bindPayload(it) }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: BaseMatchQuestionViewHolder<MatchQuestionViewItem>) {
        val position = holder.adapterPosition
        if (position in items.indices) {
            scrollTracker?.onViewAdded(position, label(items[position]), trackingParams(items[position]))
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseMatchQuestionViewHolder<MatchQuestionViewItem>) {
        bindHolder(holder)
    }

    fun setActionHandler(scrollTracker: ScrollTracker) {
        this.scrollTracker = scrollTracker
    }

    /** Reports the holder's row as no longer seen (it scrolled away, or the page stops). */
    fun bindHolder(holder: BaseMatchQuestionViewHolder<*>?) {
        val position = holder?.adapterPosition ?: return
        if (position in items.indices) {
            scrollTracker?.onViewRemoved(position, label(items[position]), trackingParams(items[position]))
        }
    }

    /** Adds the rows that the show-more row loaded (the YouTube matches) after it. */
    fun updateItems(newItems: List<MatchQuestionViewItem>) {
        if (newItems.isEmpty()) return
        val start = (findShowMorePosition() ?: items.lastIndex) + 1
        items.addAll(start, newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /** Puts [item] in the list at [position] (a row whose state changed) and redraws it. */
    fun updateItemState(item: MatchQuestionViewItem, position: Int) {
        if (position !in items.indices) return
        items[position] = item
        notifyItemChanged(position)
    }

    /** Puts the card that the feedback row turned into (ask now, post to community) in its place. */
    fun replaceItem(item: MatchQuestionViewItem) {
        val position = items.indexOfFirst { it.viewType == R.layout.item_matchquestion_feedback }
        if (position == -1) {
            items.add(item)
            notifyItemInserted(items.lastIndex)
        } else {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    fun findShowMorePosition(): Int? = items.indexOfFirst { it is ShowMoreViewItem }.takeIf { it != -1 }

    /** Redraws the rows, so the filter rows show the current selection. */
    fun refreshFacets() {
        notifyDataSetChanged()
    }

    fun resetFacets() {
        notifyDataSetChanged()
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    private fun label(item: MatchQuestionViewItem): String =
        (item as? MatchedQuestionsList)?.id ?: item.javaClass.simpleName

    private fun trackingParams(item: MatchQuestionViewItem): Map<String, Any?> =
        hashMapOf("question_asked_id" to askedQuestionId, "resource_type" to (item as? MatchedQuestionsList)?.resourceType)
}
