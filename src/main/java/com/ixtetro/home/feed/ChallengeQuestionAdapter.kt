/*
 * Shows challenge questions in a RecyclerView, one row per item, all inflated from a single
 * data-bound layout. The click handler given at construction is attached to each view holder when
 * the holder is created, and setFeeds only grows the list.
 */
package com.ixtetro.home.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.ChallengeQuestionBinding
import com.ixtetro.home.feed2.ChallengeQuestionViewHolder
import com.ixtetro.home.model.ChallengeQuestionViewItem

class ChallengeQuestionAdapter(
        private val clickListener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<ChallengeQuestionViewHolder>() {
    private val items = ArrayList<ChallengeQuestionViewItem>()

    override fun onBindViewHolder(holder: ChallengeQuestionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ChallengeQuestionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since there is only one layout.
        val binding =
                DataBindingUtil.inflate<ChallengeQuestionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_home_feed_topic_booster_question,
                        parent,
                        false)
        val viewHolder = ChallengeQuestionViewHolder(binding)
        viewHolder.actionListener = clickListener
        return viewHolder
    }

    // Appends to the current items without clearing them.
    fun setFeeds(recentFeeds: List<ChallengeQuestionViewItem>) {
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }
}
