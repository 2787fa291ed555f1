/*
 * Binds one bounty answer to its layout and turns taps into actions passed to dispatchAction from
 * ActionViewHolder: opening media, viewing the question, verifying, voting, reporting and sharing.
 * Vote taps change the bound entity's counts and voteState in place, redraw the vote views, then
 * dispatch. Verify and vote taps need a network connection and otherwise show a toast. The
 * more-menu is inflated into a PopupMenu but displayed through MenuPopupHelper.
 */
package com.ixtetro.bounty.adapter2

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
import com.ixtetro.base.QuestionEvent
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.VideoPlayed
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BountyBinding2
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.utils.NetworkUtils

class BountyAnswerViewHolder(val binding: BountyBinding2) :
    ActionViewHolder<BountyDataEntity>(binding.root) {

    @SuppressLint("RestrictedApi")
    override fun bind(data: BountyDataEntity) {
        binding.bounty = data
        binding.executePendingBindings()

        // Both flags come from the same voteState, so at most one vote view is selected, and
        // neutral (0) or any other value leaves both unselected.
        binding.textViewDownVote.isSelected = data.voteState == FEEDBACK_NEGATIVE
        binding.textViewUpVote.isSelected = data.voteState == FEEDBACK_POSITIVE

        binding.textViewUpVote.text = data.upVoteCount.toString()
        binding.textViewDownVote.text = data.downVoteCount.toString()

        // Only the exact entityType "image" opens the image viewer; any other value, null
        // included, is sent as a video.
        binding.imageAnswer.setOnClickListener {
            if (data.entityType == "image") {
                dispatchAction(
                    ImageSelected(
                        data.answerUrl
                    )
                )
            } else {
                dispatchAction(
                    VideoPlayed(
                        data.answerUrl
                    )
                )
            }
        }

        binding.viewSolution.setOnClickListener {
            dispatchAction(
                QuestionEvent(
                    data.questionId
                )
            )
        }

        // With no connection only the toast is shown and nothing is dispatched.
        binding.btnVerify.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                dispatchAction(
                    TypedIdEvent(
                        data.answerId, "bounty_answer"
                    )
                )
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.string_noInternetConnection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Down-vote transitions: positive becomes negative (up 5, down 2 becomes up 4, down 3);
        // negative becomes neutral (down 3 becomes 2); any other state, 0 or unknown, becomes
        // negative with down plus 1.
        binding.textViewDownVote.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                if (data.voteState == FEEDBACK_POSITIVE) {
                    data.upVoteCount--
                    data.voteState = FEEDBACK_NEGATIVE
                    data.downVoteCount++
                } else if (data.voteState == FEEDBACK_NEGATIVE) {
                    data.voteState = FEEDBACK_NEUTRAL
                    data.downVoteCount--
                } else {
                    data.downVoteCount++
                    data.voteState = FEEDBACK_NEGATIVE
                }

                // The entity was changed in place without re-running the binding, so the vote
                // views are refreshed by hand here.
                binding.textViewDownVote.isSelected = data.voteState == FEEDBACK_NEGATIVE
                binding.textViewUpVote.isSelected = data.voteState == FEEDBACK_POSITIVE
                binding.textViewUpVote.text = data.upVoteCount.toString()
                binding.textViewDownVote.text = data.downVoteCount.toString()

                // Sent on every down-vote tap, including one that clears the vote, so the receiver
                // gets the tap (2) rather than the resulting state.
                dispatchAction(ItemChosen(data.answerId, 2))
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.string_noInternetConnection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Mirror of the down-vote handler: negative becomes positive (down minus 1, up plus 1),
        // positive becomes neutral (up minus 1), and otherwise up 0 becomes 1 with a positive
        // state.
        binding.textViewUpVote.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                if (data.voteState == FEEDBACK_NEGATIVE) {
                    data.downVoteCount--
                    data.voteState = FEEDBACK_POSITIVE
                    data.upVoteCount++
                } else if (data.voteState == FEEDBACK_POSITIVE) {
                    data.voteState = FEEDBACK_NEUTRAL
                    data.upVoteCount--
                } else {
                    data.voteState = FEEDBACK_POSITIVE
                    data.upVoteCount++
                }

                binding.textViewDownVote.isSelected = data.voteState == FEEDBACK_NEGATIVE
                binding.textViewUpVote.isSelected = data.voteState == FEEDBACK_POSITIVE
                binding.textViewUpVote.text = data.upVoteCount.toString()
                binding.textViewDownVote.text = data.downVoteCount.toString()

                // Sent on every up-vote tap, toggling off included.
                dispatchAction(ItemChosen(data.answerId, 1))
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.string_noInternetConnection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A new listener is made on each bind, so a recycled holder's menu acts on the item bound
        // last.
        binding.ivMoreMenu.setOnClickListener(MoreMenuClickListener(data))
    }

    /**
     * Inner, so it can reach the holder's binding and dispatchAction.
     */
    inner class MoreMenuClickListener(
        private val data: BountyDataEntity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val wrapper = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)
            // The PopupMenu is never shown itself; it inflates the menu and holds the item
            // listener, while MenuPopupHelper displays it.
            val popup = PopupMenu(wrapper, binding.ivMoreMenu, Gravity.END)
            popup.menuInflater.inflate(R.menu.menu_popup_bounty_all, popup.menu)

            // Shown through MenuPopupHelper so that the menu icons are displayed
            val menuHelper: MenuPopupHelper = MenuPopupHelper(
                binding.root.context,
                popup.menu as MenuBuilder,
                binding.ivMoreMenu
            )
            menuHelper.setGravity(Gravity.END)
            menuHelper.setForceShowIcon(true)
            // Set on the PopupMenu because it registered itself as the MenuBuilder's callback when
            // constructed, so taps in the helper's popup still reach this listener.
            popup.setOnMenuItemClickListener(MenuItemClickListener())
            menuHelper.show()
        }

        inner class MenuItemClickListener : PopupMenu.OnMenuItemClickListener {

            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    // Report sends the answer id with the type "bounty-answer", spelled with a
                    // hyphen here but with an underscore in the verify event.
                    R.id.itemReport -> {
                        dispatchAction(
                            ContentTypeEvent(
                                data.answerId, "bounty-answer"
                            )
                        )
                    }

                    R.id.itemShare -> {
                        // The share payload uses the question image as the message and
                        // shareMessage as the deep link, and it carries the question id only
                        // inside extraParams.
                        dispatchAction(
                            ViralShareData(
                                channel = "BOUNTY_QNA_SHARE",
                                title = "bounty_qna",
                                message = data.bountyQuestionImage,
                                extraParams = hashMapOf(
                                    "question_id" to data.questionId
                                ),
                                imageUrl = "#000000",
                                deepLink = data.shareMessage,
                                questionId = ""
                            )
                        )
                    }
                }
                // Returns true for every item, unmatched ids included, so each tap counts as
                // handled.
                return true
            }

        }
    }

    /**
     * Codes stored in BountyDataEntity.voteState and read by the vote handlers.
     */
    companion object {
        const val FEEDBACK_POSITIVE = 1
        const val FEEDBACK_NEGATIVE = 2
        const val FEEDBACK_NEUTRAL = 0
    }
}
