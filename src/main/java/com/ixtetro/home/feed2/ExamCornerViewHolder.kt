/*
 * Shows an exam-corner feed row as a horizontal pager with a page indicator, plus a subtitle that
 * opens a playlist. The nested list is snapped one page at a time by a snap helper that is
 * attached once when the holder is built. bind builds a fresh adapter for each item, ties the
 * indicator to that same snap helper, and sends clicks through the shared action listener.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TrackEventAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.ExamCornerFeedBinding
import com.ixtetro.home.feed.ExamCornerFeedAdapter
import com.ixtetro.home.model.ExamCornerFeedViewItem

class ExamCornerViewHolder(private val binding: ExamCornerFeedBinding) :
    ActionViewHolder<ExamCornerFeedViewItem>(binding.root) {

    /**
     * Created per holder and never set to null, which the non-null assertion in bind relies on.
     */
    private var snapHelper: androidx.recyclerview.widget.PagerSnapHelper? = androidx.recyclerview.widget.PagerSnapHelper()

    init {
        // Attaching here rather than in bind keeps a reused holder from attaching the same helper
        // to the list a second time.
        snapHelper?.attachToRecyclerView(binding.examCornerRecycleView)
    }

    override fun bind(data: ExamCornerFeedViewItem) {
        binding.examCornerItem = data

        // A new adapter on each bind means the nested list never keeps pages from the item
        // previously bound to this reused holder.
        val adapter = ExamCornerFeedAdapter(actionListener)
        adapter.appendItems(data.homeFeedItems)
        binding.examCornerRecycleView.adapter = adapter
        binding.examCornerRecycleView.isNestedScrollingEnabled = false

        // The indicator shares the list's snap helper, so its position follows whichever page is
        // snapped.
        binding.pageIndicator.attachToRecyclerView(binding.examCornerRecycleView, snapHelper!!)

        // One tap sends two actions in order: the playlist open with type SIMILAR and two empty
        // fields, then a tracking event.
        binding.subtitleText.setOnClickListener {
            actionListener?.handle(
                VideoOpened(
                    data.playListId,
                    "SIMILAR",
                    "",
                    "",
                    data.resourceType
                )
            )
            actionListener?.handle(TrackEventAction("ExamCornerExploremoreClick"))
        }

        binding.executePendingBindings()
    }
}
