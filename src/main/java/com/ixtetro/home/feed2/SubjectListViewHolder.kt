/*
 * Binds a subject list widget by giving its nested RecyclerView a SubjectFeedAdapter filled with
 * the item's feed items. A subject selection in the nested list becomes a WidgetSubmit, which
 * carries the subject's id and name along with the widget's submit endpoint and name. It goes to
 * this holder's action listener.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.SubjectSelected
import com.ixtetro.base.WidgetSubmit
import com.ixtetro.binding.SubjectListFeedBinding
import com.ixtetro.home.feed.SubjectFeedAdapter
import com.ixtetro.home.model.SubjectListFeedViewItem

class SubjectListViewHolder(private val binding: SubjectListFeedBinding) :
    ActionViewHolder<SubjectListFeedViewItem>(binding.root) {
    override fun bind(data: SubjectListFeedViewItem) {
        binding.subjectListItem = data
        // A new adapter is built on every bind, so the handler always captures the current item.
        val homeFeedAdapter = SubjectFeedAdapter(object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                // Other actions from the nested list are dropped, and nothing is sent when there
                // is no action listener.
                if (action is SubjectSelected) {
                    getActionListener()?.handle(
                        WidgetSubmit(
                            action.subjectId,
                            data.submitUrlEndpoint,
                            data.widgetName,
                            action.subjectName,
                        )
                    )
                }
            }
        })
        homeFeedAdapter.setFeeds(data.homeFeedItems)
        binding.subjectRecyclerView.adapter = homeFeedAdapter
        binding.executePendingBindings()
    }
}
