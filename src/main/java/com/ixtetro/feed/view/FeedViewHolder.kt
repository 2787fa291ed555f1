/*
 * FeedViewHolders creates this holder for post rows, sets its two fields through the members
 * injector, and calls bind each time a post is placed in it. Rows are recycled, so bind resets
 * every view and click listener from the given post. Picture addresses are built as cdnPath
 * followed by the attachment name.
 */
package com.ixtetro.feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.feed.FeedPostItem
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.ui.forum.comments.CommentsActivity
import com.ixtetro.utils.ColorUtils

/**
 * A post of the forum feed: its author and time, its text, its first picture (a tap shows all of
 * them), and its comment count, which opens its comments. A tap on the post opens its detail.
 */
class FeedViewHolder(itemView: View, private val source: String) : FeedViewHolders.ItemViewHolder(itemView) {

    /**
     * Set by FeedViewHolders right after the holder is created.
     */
    lateinit var appPreferences: AnalyticsPublisher

    lateinit var deepLinkManager: DeeplinkAction

    fun bind(post: FeedPostItem) {
        val context = itemView.context
        AppUtils.loadImage(itemView.findViewById(R.id.ivPostUserImage), post.profileImage, R.color.grey_feed, R.color.grey_feed)
        itemView.findViewById<TextView>(R.id.tvPostUserName).text = post.userName
        itemView.findViewById<TextView>(R.id.tvPostTime).text = ColorUtils.getRelativeTime(context, post.createdAt)
        itemView.findViewById<TextView>(R.id.tvPostMessage).text = post.message
        val image = itemView.findViewById<ImageView>(R.id.ivPostImage)
        // Hiding the image keeps a recycled row from showing the previous post's picture.
        if (post.attachments.isEmpty()) {
            AppUtils.hide(image)
        } else {
            AppUtils.show(image)
            // A cdnPath of "x/" and an attachment "a.jpg" load "x/a.jpg".
            AppUtils.loadImage(image, post.cdnPath + post.attachments[0], R.color.grey_feed, R.color.grey_feed)
            image.setOnClickListener {
                // The pager gets the full address of every attachment and opens on index 0, the
                // picture shown in the row.
                context.startActivity(ImagesPagerActivity.getStartIntent(context, post.attachments.map { post.cdnPath + it }, 0))
            }
        }
        itemView.findViewById<TextView>(R.id.tvPostComments).apply {
            text = context.getString(R.string.feed_comments, post.commentCount)
            // bindingAdapterPosition is read when the user taps, not at bind time, so it is the
            // row's current position, counting the status strip when there is one.
            setOnClickListener { CommentsActivity.start(context, post.id, "feed", bindingAdapterPosition, source) }
        }
        itemView.setOnClickListener {
            context.startActivity(PostDetailActivity.getStartIntent(context, post, source))
        }
    }
}
