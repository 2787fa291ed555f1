/*
 * Draws one sent chat message the same way as the received row: text, an optional underlined
 * question id with a play icon, the avatar and an attachment image. bind sets each view from
 * LiveClassChatData. Taps on the attachment open the video page when a question id exists;
 * otherwise they send the combined attachment URL as MessageShown.
 */
package com.ixtetro.liveclass.chat

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.MessageShown
import com.ixtetro.common.FragmentWrapperActivity
import com.ixtetro.data.remote.models.LiveClassChatData
import com.ixtetro.gone
import com.ixtetro.loadImage
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.visible
import kotlinx.android.synthetic.main.item_doubt_pe_charcha_sender.view.*

class SenderMessageViewHolder constructor(itemView: View) :
    ActionViewHolder<LiveClassChatData>(itemView) {

    /**
     * Helper to combine cdn url and file url.
     */
    private fun combineUrl(urlOne: String?, urlTwo: String?): String {
        // Joins cdnUrl and attachment with null treated as empty and trims only the ends, e.g.
        // "base/" plus "img.png " gives "base/img.png".
        return "${urlOne.orEmpty()}${urlTwo.orEmpty()}".trim()
    }

    /**
     * Opens the video page for [questionId].
     */
    private fun startVideoPage(questionId: String) {
        val intent = VideoPageActivity.createIntentWithDefaults(context = itemView.context, resourceId = questionId, screen = "P2P")
        itemView.context.startActivity(intent)
    }

    fun showQuestionLink(questionId: String) {
        val spannableString = SpannableString(questionId)

        val link = UnderlineSpan()
        spannableString.setSpan(link, 0, spannableString.length, 0)

        // The id goes on its own line after the message text that bind has just set.
        itemView.tvMessage.append("\n")
        itemView.tvMessage.append(spannableString)
        itemView.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        itemView.tvMessage.highlightColor = Color.TRANSPARENT
        // The listener covers the whole text view, so a tap anywhere on the message opens the
        // video page.
        itemView.tvMessage.setOnClickListener {
            startVideoPage(questionId)
        }
    }

    override fun bind(data: LiveClassChatData) {
        itemView.tvMessage.isVisible = !data.message.isNullOrEmpty()
        // Replacing the text drops a link appended by an earlier bind of this holder.
        itemView.tvMessage.text = data.message
        data.apply {
            val questionId = this.questionId
            // The check is against null only, so an empty id still shows the play icon; otherwise
            // the old text listener is removed.
            if (questionId != null) {
                visible(itemView.ivPlay)
                showQuestionLink(questionId)
            } else {
                gone(itemView.ivPlay)
                itemView.tvMessage.setOnClickListener(null)
            }
        }

        itemView.userImage.loadImage(data.imageUrl, R.drawable.ic_person_grey)

        itemView.userImage.setOnClickListener {
            FragmentWrapperActivity.start(itemView.context, data.studentId ?: "", "doubt_p2p")
        }

        val iv = itemView.ivAttachment

        iv.isVisible = !data.attachment.isNullOrEmpty()

        // This check treats an empty id as missing, so such a row loads the combined URL, not the
        // thumbnail.
        if(!data.questionId.isNullOrEmpty()) {
            if (data.thumbnailImage.isNullOrEmpty()) {
                iv.loadImage(combineUrl(data.cdnUrl, data.attachment))
            } else {
                iv.loadImage(data.thumbnailImage)
            }
        } else iv.loadImage(combineUrl(urlOne = data.cdnUrl, urlTwo = data.attachment))

        iv.setOnClickListener {
            // The same empty-or-null test decides between opening the video page and reporting the
            // attachment URL.
            if(!data.questionId.isNullOrEmpty()) {
                startVideoPage(data.questionId!!)
            } else {
                actionListener?.handle(MessageShown(combineUrl(data.cdnUrl, data.attachment)))
            }
        }
    }
}
