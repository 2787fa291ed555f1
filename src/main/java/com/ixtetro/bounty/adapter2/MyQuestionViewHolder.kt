/*
 * Binds one of the user's own bounty questions to its row layout, runs a per-row countdown to the
 * bounty deadline, and turns taps into action objects sent through dispatchAction. The avatar and
 * the right-hand layout dispatch only while the device reports a network connection and otherwise
 * show a no-connection toast. The row tap and the overflow menu dispatch regardless of connection.
 * Each bind discards the previous countdown before starting a new one in the inherited
 * countDownTimer field.
 */
package com.ixtetro.bounty.adapter2

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.ixtetro.R
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ImageQuestionEvent
import com.ixtetro.base.QuestionEvent
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BountyItemBinding4
import com.ixtetro.bounty.viewholder.BountyCountdownViewHolder
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.utils.NetworkUtils
import java.util.concurrent.TimeUnit

class MyQuestionViewHolder(val binding: BountyItemBinding4) :
    BountyCountdownViewHolder(binding.root) {


    /**
     * Needed for the MenuBuilder cast and the MenuPopupHelper used by the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    override fun bind(data: BountyDataEntity) {
        keepBound(data)
        binding.bounty = data
        binding.executePendingBindings()
        // Without this cancel, a timer left by the item previously shown in this reused row would
        // keep overwriting the timer text.
        countDownTimer?.cancel()
        countDownTimer = null
        // Remaining time is counted from the moment the response was received
        val startTime = data.responseAtTimeInMillis
        val finalTime = startTime + data.timeLeft;
        // Example: responseAt 5,000,000 and timeLeft 7,200,000 give a deadline of 12,200,000, so
        // at now 5,600,000 there are 6,600,000 ms left.
        val timeLeft = finalTime - System.currentTimeMillis()
        // When the deadline has passed, or the clock reads earlier than the response time,
        // "Expired" is shown and no timer is started.
        if (timeLeft < 1 || System.currentTimeMillis() < startTime) {
            binding.textViewBountyTimer.text = "Expired"
        } else {
            countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // With 6,600,000 ms left the text reads 01:50:00; minutes and seconds wrap at
                    // 60, but hours do not.
                    val txt = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(
                            1
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                            1
                        )
                    )
                    binding.textViewBountyTimer.text = txt
                }

                override fun onFinish() {
                    binding.textViewBountyTimer.text = "Expired"
                }
            }.start()
        }
        binding.root.setOnClickListener {
            dispatchAction(QuestionEvent(data.questionId))
        }
        binding.endAvatar.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                dispatchAction(
                    TypedIdEvent(
                        data.bountyId,
                        "bounty_question"
                    )
                )
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }
        binding.rightLayout.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                dispatchAction(
                    ImageQuestionEvent(
                        imageUrl = data.bountyQuestionImage,
                        questionId = data.questionId,
                        isDark = false,
                        isEnabled = true
                    )
                )
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }
        binding.icon.setOnClickListener {
            val wrapper = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)
            // The menu is anchored to the tapped icon and uses the same menu resource as the
            // all-bounties row, so Report and Share send the same events.
            val popupMenu = PopupMenu(wrapper, binding.icon, Gravity.END)
            popupMenu.menuInflater.inflate(R.menu.menu_popup_bounty_all, popupMenu.menu)
            val menuHelper =
                MenuPopupHelper(
                    binding.root.context,
                    popupMenu.menu as MenuBuilder,
                    binding.icon
                )
            menuHelper.setGravity(Gravity.END)
            menuHelper.setForceShowIcon(true)
            // Only itemReport and itemShare produce an action, and the listener returns true for
            // every item so the click counts as handled.
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.itemReport -> dispatchAction(
                        ContentTypeEvent(
                            data.bountyId,
                            "bounty-question"
                        )
                    )
                    R.id.itemShare -> dispatchAction(
                        ViralShareData(
                            "BOUNTY_QNA_SHARE",
                            "bounty_qna",
                            data.bountyQuestionImage,
                            hashMapOf("question_id" to data.questionId),
                            "#000000",
                            data.shareMessage,
                            ""
                        )
                    )
                }


                true
            }

            // The helper is shown instead of the PopupMenu, and the listener above still receives
            // clicks because both work on the same menu object.
            menuHelper.show()
        }
    }
}
