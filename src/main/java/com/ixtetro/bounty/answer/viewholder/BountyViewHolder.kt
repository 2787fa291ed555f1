/*
 * Binds one bounty card, runs a live countdown of the bounty's remaining time, and forwards taps
 * as actions through dispatchAction. The remaining time is the server's timeLeft minus the time
 * since responseAtTimeInMillis, so the same entity bound later starts lower. Any timer from an
 * earlier bind is cancelled before a new one starts. Submit and bookmark controls are hidden when
 * the card's studentId matches the stored student id, and shown with listeners otherwise. The
 * overflow icon opens a popup whose report and share items become actions.
 */
package com.ixtetro.bounty.answer.viewholder

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ImageSelected
import com.ixtetro.base.ItemSelected2
import com.ixtetro.base.QuestionSelected
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BountyCardBinding
import com.ixtetro.bounty.viewholder.BountyCountdownViewHolder
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.utils.NetworkUtils
import java.util.concurrent.TimeUnit

class BountyViewHolder(val binding: BountyCardBinding) : BountyCountdownViewHolder(binding.root) {
    @SuppressLint("RestrictedApi")
    override fun bind(data: BountyDataEntity) {
        keepBound(data)
        binding.data = data;
        binding.executePendingBindings()
        // Cancel first so a timer started for a previously bound entity cannot keep writing into
        // this card's timer text.
        countDownTimer?.cancel()
        countDownTimer = null
        // Example: timeLeft 60000 ms with the response received 15000 ms ago leaves 45000 ms to
        // count down.
        val timeLeft = data.timeLeft - (System.currentTimeMillis() - data.responseAtTimeInMillis)
        // Shows Expired when under 1 ms remains, and also when the device clock reads earlier than
        // responseAtTimeInMillis.
        if (timeLeft >= 1 && System.currentTimeMillis() >= data.responseAtTimeInMillis) {
            countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3725000 ms gives 01:02:05; hours are not wrapped, so 25 hours shows
                    // as 25.
                    val formatted = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(
                            1
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                            1
                        )
                    )
                    binding.textViewBountyTimer.text = formatted

                }

                override fun onFinish() {
                    binding.textViewBountyTimer.text = "Expired"
                }
            }
            countDownTimer?.start()
        } else {
            binding.textViewBountyTimer.text = "Expired"
        }

        binding.imageViewMore.setOnClickListener(OptionsClickListener(data))
        binding.imageView.setOnClickListener { dispatchAction(ImageSelected(data.bountyQuestionImage)) }
        // The stored id is compared with the card's studentId to tell the viewer's own bounty from
        // others.
        val studentID = AppUtils.getDefaultPrefs(itemView.context)
            .getString("student_id", "")
        val isSelf: Boolean = data.studentId == studentID /** for own bounty **/

        if (isSelf) {
            AppUtils.setGone(binding.buttonSubmit)
            AppUtils.setGone(binding.imageViewBookmark)
        } else {
            AppUtils.setVisible(binding.buttonSubmit)
            AppUtils.setVisible(binding.imageViewBookmark)

            // These listeners are attached only when the card is not the viewer's own, which is
            // also when both views are shown.
            binding.buttonSubmit.setOnClickListener {
                dispatchAction(
                    QuestionSelected(data.questionId)
                )
            }
            // The selected state drives the bookmark icon, so it must be restored on every bind.
            binding.imageViewBookmark.isSelected = data.isBookmarked
            binding.imageViewBookmark.setOnClickListener {
                val context = binding.root.context
                if (NetworkUtils.isInternetConnected(context)) {
                    // Only online does the toggle happen; it changes the entity itself so a later
                    // rebind shows the new state, and sends 1 for bookmarked or 0 for removed.
                    // Offline, nothing changes and a toast is shown.
                    data.isBookmarked = data.isBookmarked.not()
                    binding.imageViewBookmark.isSelected = data.isBookmarked
                    dispatchAction(
                        ItemSelected2(
                            data.bountyId,
                            if (data.isBookmarked) 1 else 0
                        )
                    )
                } else {
                    Toast.makeText(context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Captures the entity bound at the time the listener was set, so menu actions refer to that
     * bounty.
     */
    internal inner class OptionsClickListener(private val entity: BountyDataEntity) : View.OnClickListener {

        override fun onClick(v: View) {
            val context = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)
            val popup = PopupMenu(context, binding.imageViewMore, Gravity.END)
            popup.menuInflater.inflate(R.menu.menu_popup_bounty_all, popup.menu)
            // The helper shows the popup's own menu with icons forced on and END gravity, which is
            // why it, not the PopupMenu, is shown; item clicks still go to the listener set on the
            // popup.
            val menuHelper = MenuPopupHelper(binding.root.context, popup.menu as MenuBuilder, binding.imageViewMore)
            menuHelper.setGravity(Gravity.END)
            menuHelper.setForceShowIcon(true)
            popup.setOnMenuItemClickListener(MenuItemClickListener())
            menuHelper.show()

        }

        inner class MenuItemClickListener : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    // Report sends the bounty id tagged as a bounty-question.
                    R.id.itemReport -> dispatchAction(
                        ContentTypeEvent(
                            entity.bountyId,
                            "bounty-question"
                        )
                    )

                    // Share sends the question image, a map holding the question id, and the
                    // entity's share message.
                    R.id.itemShare -> {
                        dispatchAction(
                            ViralShareData(
                                "BOUNTY_QNA_SHARE",
                                "bounty_qna",
                                entity.bountyQuestionImage,
                                hashMapOf("question_id" to entity.questionId),
                                "#000000",
                                entity.shareMessage,
                                ""
                            )
                        )
                    }
                }

                // Returns true for every item, including ids not matched above.
                return true
            }
        }
    }

}
