/*
 * Shows one bounty answer in a list row, keeps its up and down vote counts and highlight in step
 * on the device, and passes taps on as actions through dispatchAction from ActionViewHolder. bind
 * fills the binding, copies voteState onto the two vote views, then attaches click listeners that
 * capture the same BountyDataEntity. A vote tap changes that object in place before it dispatches
 * ItemChosen, with 1 for up and 2 for down. The badge opens a popup whose item listener is nested
 * in the badge listener, so report and share read that row's data.
 */
package com.ixtetro.bounty.answer.viewholder

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ImageSelected
import com.ixtetro.base.ItemChosen
import com.ixtetro.base.QuestionSolutionSelected
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.VideoPlayed
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BountyBinding3
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.utils.ContextHelper

class BountyAnswerViewHolder(
        val binding: BountyBinding3
) : ActionViewHolder<BountyDataEntity>(binding.root) {

    // voteState: 1 = up voted, 2 = down voted, 0 = no vote
    @SuppressLint("RestrictedApi")
    override fun bind(data: BountyDataEntity) {
        binding.bountyData = data
        // Runs the data binding now instead of on the next frame, so the row shows this item's
        // data before the manual view updates below.
        binding.executePendingBindings()

        // A voteState of 2 highlights down and 1 highlights up; 0 or any other value leaves both
        // plain.
        binding.textViewDownVote.isSelected = data.voteState == 2
        binding.textViewUpVote.isSelected = data.voteState == 1
        binding.textViewUpVote.text = data.upVoteCount.toString()
        binding.textViewDownVote.text = data.downVoteCount.toString()

        // A down tap from up (1) moves one count from up to down, so 5 up and 2 down become 4 and
        // 3. A tap from down (2) clears the vote and removes one down. Any other state adds one
        // down.
        binding.textViewDownVote.setOnClickListener {
            if (ContextHelper.isConnected(binding.root.context)) {

                if (data.voteState == 1) {
                    data.upVoteCount--
                    data.voteState = 2
                    data.downVoteCount++
                } else if (data.voteState == 2) {
                    data.voteState = 0
                    data.downVoteCount--
                } else {
                    data.downVoteCount++
                    data.voteState = 2
                }

                // The binding is not run again after the change, so the views are refreshed by
                // hand from the changed data.
                binding.textViewDownVote.isSelected = data.voteState == 2
                binding.textViewUpVote.isSelected = data.voteState == 1
                binding.textViewUpVote.text = data.upVoteCount.toString()
                binding.textViewDownVote.text = data.downVoteCount.toString()
                // The 2 marks a down tap, and it is sent whether the vote was added, moved or
                // cleared.
                dispatchAction(ItemChosen(data.answerId, 2))
            } else {
                // When offline the counts and state stay as they were, and only a short toast
                // appears.
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        // An up tap mirrors the down tap: from down (2), 4 up and 3 down become 5 and 2; from up
        // (1) the vote clears; otherwise one up is added.
        binding.textViewUpVote.setOnClickListener {
            if (ContextHelper.isConnected(binding.root.context)) {

                if (data.voteState == 2) {
                    data.downVoteCount--
                    data.voteState = 1
                    data.upVoteCount++
                } else if (data.voteState == 1) {
                    data.voteState = 0
                    data.upVoteCount--
                } else {
                    data.voteState = 1
                    data.upVoteCount++
                }

                binding.textViewDownVote.isSelected = data.voteState == 2
                binding.textViewUpVote.isSelected = data.voteState == 1
                binding.textViewUpVote.text = data.upVoteCount.toString()
                binding.textViewDownVote.text = data.downVoteCount.toString()
                // The 1 marks an up tap, sent for an add, a move or a clear alike.
                dispatchAction(ItemChosen(data.answerId, 1))
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        binding.avatarLeft.setOnClickListener {
            // Only an entityType of exactly "image" opens the image, and any other value plays
            // answerUrl as a video.
            if (data.entityType == "image") {
                dispatchAction(ImageSelected(data.answerUrl))
            } else
                dispatchAction(VideoPlayed(data.answerUrl))
        }

        binding.titleText.setOnClickListener {
            if (ContextHelper.isConnected(binding.root.context)) {
                dispatchAction(TypedIdEvent(data.answerId, "bounty_answer"))
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        binding.button.setOnClickListener {
            if (ContextHelper.isConnected(binding.root.context)) {
                dispatchAction(QuestionSolutionSelected(data.questionId, data.answerId))
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        // Each bind installs a new listener holding this row's data, so a recycled row never
        // reports or shares the item it showed before.
        binding.badgeImage.setOnClickListener(PopupMenuClickListener(data))
    }

    inner class PopupMenuClickListener(val data: BountyDataEntity) : View.OnClickListener {

        override fun onClick(view: View) {
            // The wrapper applies PopupMenuStyle to the popup built from this context.
            val wrapper = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)

            val popup = PopupMenu(wrapper, binding.badgeImage, Gravity.END)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_popup_bounty_all, popup.menu)

            // A MenuPopupHelper over the same menu forces icons to show and anchors the menu at
            // END; menuHelper.show() displays it instead of popup.show().
            val menuHelper = MenuPopupHelper(binding.root.context, popup.menu as MenuBuilder, binding.badgeImage)

            menuHelper.run {
                gravity = Gravity.END
                setForceShowIcon(true)
            }
            popup.setOnMenuItemClickListener(PopupMenuItemClickListener())
            menuHelper.show()
        }

        inner class PopupMenuItemClickListener : PopupMenu.OnMenuItemClickListener {

            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.itemReport -> {
                        // Report sends the answer id with the content type "bounty-answer".
                        dispatchAction(ContentTypeEvent(data.answerId, "bounty-answer"))
                    }
                    // Share carries the question's image, question_id and share message instead of
                    // the answer's, with a fixed colour and an empty last field.
                    R.id.itemShare -> {
                        dispatchAction(ViralShareData(
                                "BOUNTY_QNA_SHARE",
                                "bounty_qna",
                                data.bountyQuestionImage,
                                hashMapOf("question_id" to data.questionId),
                                "#000000",
                                data.shareMessage,
                                ""
                        ))
                    }
                }
                // Returns true for every item, including ids matched by neither branch, so each
                // click counts as handled.
                return true
            }
        }
    }

    companion object
}
