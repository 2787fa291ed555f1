/*
 * Base for chat row holders: each subclass fills its itemView from a single Comment passed to
 * bind.
 */
package com.ixtetro.ui.groupChat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.models.LiveChatModel

abstract class CommentViewHolder<T : LiveChatModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(comment: Comment)
}
