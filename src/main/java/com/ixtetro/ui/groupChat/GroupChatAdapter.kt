/*
 * Feeds a list of comments to a RecyclerView and picks a sent or received row for each by
 * comparing its author with the logged-in student. Comments enter only through addComments and
 * leave only through removeComment, and each sends the matching item change notification.
 */
package com.ixtetro.ui.groupChat

import android.content.Context
import android.text.util.Linkify
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.R
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.models.LiveChatModel
import com.ixtetro.utils.StudentPrefs

class GroupChatAdapter(
    private val context: Context,
    private val eventTracker: AnalyticsDispatcher,
    clickListener: (Comment) -> Unit
) : RecyclerView.Adapter<GroupChatViewHolder<in LiveChatModel>>() {

    private val comments: MutableList<Comment> = mutableListOf()
    private val viewHolderFactory = CommentViewHolderFactory(clickListener)
    /**
     * When true, the last list entry is a loader item that addComments drops before appending.
     */
    private var showingLoader = false

    /**
     * A comment that is not in the list, such as one already removed, is left alone.
     */
    fun removeComment(comment: Comment) {
        val index = comments.indexOf(comment)
        if (index == -1) return
        comments.remove(comment)
        notifyItemRemoved(index)
    }

    override fun getItemCount() = comments.size

    override fun getItemViewType(position: Int): Int {
        // Rows by the current student get type 2, which the factory turns into the sent layout;
        // all others get type 1, the received layout.
        return if (comments[position].studentId == StudentPrefs.getStudentId()) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: GroupChatViewHolder<in LiveChatModel>, position: Int) {
        holder.bind(comments[position])
        // Both item layouts must hold a constraintLayout containing textViewMessage, or this
        // lookup fails; Linkify then makes links in the bound message clickable.
        val constraintLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        Linkify.addLinks(
            constraintLayout.findViewById<TextView>(R.id.textViewMessage),
            Linkify.ALL
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupChatViewHolder<LiveChatModel> {
        return viewHolderFactory.createViewHolder(parent, viewType) as GroupChatViewHolder<LiveChatModel>
    }

    fun addComments(items: List<Comment>) {
        if (showingLoader) {
            val lastIndex = comments.size - 1
            comments.removeAt(lastIndex)
            showingLoader = false
        }
        val sizeBefore = comments.size
        comments.addAll(items)
        // Notifies only the appended range: with 10 comments and 5 new ones, positions 10 to 14
        // are reported.
        notifyItemRangeInserted(sizeBefore, items.size)
    }
}
