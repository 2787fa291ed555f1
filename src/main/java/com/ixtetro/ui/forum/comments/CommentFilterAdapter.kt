/*
 * Feeds a RecyclerView of comment filter chips from a growing list, inflating each row from
 * item_comment_filter into a CommentFilterViewHolder that reports clicks to the shared listener.
 */
package com.ixtetro.ui.forum.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.data.remote.models.CommentFilter

class CommentFilterAdapter(
    private val listener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<ActionViewHolder<CommentFilter>>() {

    /**
     * Public and mutable, so editing it directly does not refresh the view unless a notify call
     * follows.
     */
    val filters: MutableList<CommentFilter> = mutableListOf<CommentFilter>()
    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: ActionViewHolder<CommentFilter>, position: Int) {
        holder.bind(filters[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder<CommentFilter> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return CommentFilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_comment_filter, parent, false)
        ).apply { setActionListener(listener) }
    }

    /**
     * Appends without clearing or removing duplicates, then redraws every row, so passing the same
     * list twice shows each filter twice.
     */
    fun appendFilters(recentListings: List<CommentFilter>) {
        this.filters.addAll(recentListings)
        notifyDataSetChanged()
    }
}
