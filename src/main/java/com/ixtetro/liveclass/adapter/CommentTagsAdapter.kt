/*
 * Shows a fixed list of PreComment tags as rows from item_comment_tags_landscape. Each row's
 * background depends on the tag's isDoubt value, and a tap reports the tag to the supplied
 * ActionHandler as a CommentTagSelected action.
 */
package com.ixtetro.liveclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CommentTagSelected
import com.ixtetro.data.remote.models.PreComment

class CommentTagsAdapter(private val tags: List<PreComment>, private val actionPerformer: ActionHandler<BaseAction>) : RecyclerView.Adapter<CommentTagViewHolder>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: CommentTagViewHolder, position: Int) {
        // isDoubt is compared as a string with exact case, so only "1" or "true" get the doubt
        // background. Null, "True", "0" or anything else gets the landscape one. Both branches set
        // the background because recycled rows keep whatever the last bind left.
        if (tags[position].isDoubt == "1" || tags[position].isDoubt == "true") {
            holder.itemView.findViewById<TextView>(R.id.tvFilter).background = holder.itemView.context.getDrawable(R.drawable.bg_comment_tag_doubt)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvFilter).background = holder.itemView.context.getDrawable(R.drawable.bg_comment_tag_landscape)
        }
        // A null title shows as empty text.
        holder.itemView.findViewById<TextView>(R.id.tvFilter).text = tags[position].title ?: ""

        holder.itemView.setOnClickListener {
            // The listener reads tags[position] with the position captured at this bind, so a tap
            // reports the tag this row was last bound to.
            actionPerformer.handle(CommentTagSelected(tags[position]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentTagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_tags_landscape, parent, false)
        return CommentTagViewHolder(view)
    }

}
