/*
 * Shows a fixed list of PreComment tags in a RecyclerView, styling each by whether it is marked as
 * a doubt and reporting taps to the supplied ActionHandler as CommentTagSelected actions.
 */
package com.ixtetro.ui.forum.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CommentTagSelected
import com.ixtetro.data.remote.models.PreComment
import kotlinx.android.synthetic.main.item_comment_tags.view.*

class CommentTagsAdapter(private val tags: List<PreComment>, private val actionPerformer: ActionHandler<BaseAction>) : RecyclerView.Adapter<CommentTagViewHolder>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: CommentTagViewHolder, position: Int) {

        // isDoubt is a string, so both "1" and "true" mark a doubt tag with white text on the
        // doubt background; any other value, null included, gets black on the plain one. Both
        // branches set colour and background because recycled views keep the previous tag's
        // styling.
        if (tags[position].isDoubt == "1" || tags[position].isDoubt == "true") {
            holder.itemView.tvFilter.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.itemView.tvFilter.background = holder.itemView.context.getDrawable(R.drawable.bg_comment_tag_doubt)
        } else {
            holder.itemView.tvFilter.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            holder.itemView.tvFilter.background = holder.itemView.context.getDrawable(R.drawable.bg_comment_tag)
        }
        holder.itemView.tvFilter.text = tags[position].title ?: ""

        // The listener reads tags[position] with the position captured at bind time, which stays
        // valid because the list passed in is never changed here.
        holder.itemView.setOnClickListener {
            actionPerformer.handle(CommentTagSelected(tags[position]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_comment_tags, parent, false)
        return CommentTagViewHolder(view)
    }
}
