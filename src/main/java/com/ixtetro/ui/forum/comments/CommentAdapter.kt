/*
 * Keeps an ordered list of comments and binds each one to a CommentViewHolder row built from the
 * item_comment layout. Callers change the list only through the add, remove, update and clear
 * methods, and each of these sends the matching RecyclerView notification for the rows it touched.
 * onBindViewHolder hands the comment to the holder, then sets the message with links, a long-press
 * copy menu, an avatar tap that opens the student profile, and the visibility of the options
 * button, reply text and divider. When hasHeader is set, the first comment is also the header row,
 * using the same layout.
 */
package com.ixtetro.ui.forum.comments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.AppUtils
import com.ixtetro.createEvent
import com.ixtetro.binding.ItemCommentBinding
import com.ixtetro.common.FragmentWrapperActivity
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ixtetro.utils.StudentPrefs

class CommentAdapter(
        private val eventTracker: AnalyticsDispatcher,
        private val videoPageEventManager: VideoAnalyticsTracker,
        private val clickListener: (Comment, String) -> Unit, private val commentType: String, private val hasHeader: Boolean = false)
    : RecyclerView.Adapter<CommentViewHolder>() {

    /**
     * getComments returns this list object itself, so callers see later changes to it.
     */
    private val comments: ArrayList<Comment> = ArrayList()
    private val headerViewType = 1
    private val commentViewType = 0

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * The header is not an extra row: getItemCount is comments.size, so with hasHeader and 3
     * comments, position 0 is the header showing comments[0] and positions 1 and 2 are plain rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) {
            headerViewType
        } else {
            commentViewType
        }
    }

    fun addComment(comment: Comment) {
        comments.add(comment)
        // After the add, the new item sits at size - 1; for example, a fourth comment is announced
        // at position 3.
        notifyItemInserted(comments.size - 1)
    }

    fun clearComments() {
        comments.clear()
        notifyDataSetChanged()
    }

    fun getComments(): List<Comment> {
        return comments
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if (comments.isEmpty()) return
        holder.bind(comments[position])
        holder.binding.commentText.setText(comments[position].message)
        // Returning true marks the long click as handled once the copy menu is shown.
        holder.binding.commentText.setOnLongClickListener { v ->
            val tv = v as TextView
            showCopyMenu(tv)
            true
        }

        holder.binding.avatarImage.setOnClickListener{
            // Reads the holder's current position at tap time. If the row is no longer in the list,
            // getOrNull yields null so nothing opens.
            val comments:Comment? = getComments().getOrNull(holder.adapterPosition)
            comments?.studentId?.let{_studentId ->
                FragmentWrapperActivity.openStudentProfile(it.context, _studentId, "comment")
            }
        }

        // This runs after setText because addLinks adds spans to the text already in the view, and
        // a later setText would replace them.
        Linkify.addLinks(holder.binding.commentText,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)

        val questionId = comments[position].questionId
        if (questionId.isNullOrBlank()) {
            holder.binding.optionsButton.visibility = View.GONE
        } else {
            holder.binding.optionsButton.visibility = View.VISIBLE
        }

        // In a list without a header, a comment with an entityId shows reply text only for the
        // doubt comment type. Header lists and comments without an entityId show both the reply
        // text and the count.
        if (!hasHeader && comments[position].entityId != null) {
            if (commentType == "comment_type_doubt") {
                AppUtils.visible(holder.binding.replyText)
            } else {
                AppUtils.gone(holder.binding.replyText)
            }
        } else {
            AppUtils.visible(holder.binding.replyText)
            AppUtils.visible(holder.binding.commentCount)
        }

        // Divider visibility changes only in header lists, where the header row shows it and every
        // other row hides it. Both branches set it because row views are reused.
        if (hasHeader) {
            when (getItemViewType(position)) {
                headerViewType -> {
                    AppUtils.visible(holder.binding.divider)
                }

                commentViewType -> {
                    AppUtils.gone(holder.binding.divider)
                }
            }
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    private fun trackEvent(eventName: String, context: Context) {
        // The cast fails with ClassCastException if the application object is not IxteTro.
        val component = (context.applicationContext as IxteTro).appComponent()
        component.createEvent(eventName)
                .addStudentId(StudentPrefs.instance.studentId)
                .addScreenName("PageCommentActivity")
                .track()
    }

    private fun showCopyMenu(anchor: TextView) {
        PopupMenu(anchor.context, anchor).apply {
            inflate(R.menu.menu_copytext)
            show()
            // Any item in the menu logs both events and copies the whole text of the anchor view.
            setOnMenuItemClickListener {
                trackEvent("FeedEntityCopyText", anchor.context)
                trackEvent("FeedEntityCopyText_comments", anchor.context)
                copyToClipboard(anchor.context, anchor.text.toString())
                true
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding: ItemCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_comment, parent, false)
        // viewType is ignored, so header and comment rows share one layout and holder type.
        return CommentViewHolder(binding, eventTracker, videoPageEventManager, clickListener, commentType)
    }

    fun removeComment(comment: Comment) {
        // Matching here uses equals. A comment not in the list returns early, so no removal
        // notification is sent.
        val itemIndex = comments.indexOf(comment)
        if (itemIndex == -1) return
        comments.remove(comment)
        notifyItemRemoved(itemIndex)
    }

    fun updateComment(comment: Comment) {
        // Matching here is by id rather than equals, so an edited copy replaces the stored one at
        // the same position. With no match, nothing changes.
        val itemIndex = comments.indexOfFirst { it.id == comment.id }
        if (itemIndex != -1) {
            comments[itemIndex] = comment
            notifyItemChanged(itemIndex)
        }
    }

    fun addComments(list: List<Comment>) {
        // This is the index of the first new item. With 5 existing comments and 3 added, positions
        // 5 to 7 are announced.
        val currentLastIndex = comments.size
        comments.addAll(list)
        notifyItemRangeInserted(currentLastIndex, list.size)
    }

}
