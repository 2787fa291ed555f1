/*
 * Binds a BountyDataEntity to the bounty row layout and turns taps on the row, bookmark icon,
 * profile image, action button and overflow menu into action objects passed through
 * dispatchAction. Each bind cancels the CountDownTimer held in the inherited countDownTimer field
 * and starts a new one, so a recycled view shows only the current item's remaining time. The
 * bookmark flag is flipped on the bound entity itself, so later binds of the same object keep the
 * change.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import com.ixtetro.R
import com.ixtetro.base.ContentTypeEvent
import com.ixtetro.base.ItemSelected2
import com.ixtetro.base.QuestionEvent
import com.ixtetro.base.QuestionSelected
import com.ixtetro.base.TypedIdEvent
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BountyBinding
import com.ixtetro.bounty.viewholder.BountyCountdownViewHolder
import com.ixtetro.domain.bounty.model.BountyDataEntity
import com.ixtetro.utils.NetworkUtils
import java.util.concurrent.TimeUnit

class BountyAllViewHolder(val binding: BountyBinding) :
    BountyCountdownViewHolder(binding.root) {

    /**
     * RestrictedApi is suppressed for the MenuBuilder cast and the MenuPopupHelper used by the
     * overflow menu.
     */
    @SuppressLint("RestrictedApi")
    override fun bind(data: BountyDataEntity) {
        keepBound(data)
        binding.bounty = data
        binding.executePendingBindings()
        // Selected state is set on every bind because a recycled view keeps whatever state the
        // previous item left on it.
        binding.imageViewBookmark.isSelected = data.isBookmarked
        binding.imageViewBookmark.setOnClickListener {
            // Offline taps change nothing and only show a toast; online, ItemSelected2 carries 1
            // for bookmarked and 0 for removed.
            if (NetworkUtils.isConnected(binding.root.context)) {
                data.isBookmarked = !data.isBookmarked
                binding.imageViewBookmark.isSelected = data.isBookmarked
                dispatchAction(ItemSelected2(data.bountyId, if (data.isBookmarked) 1 else 0))
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        binding.root.setOnClickListener {
            dispatchAction(QuestionEvent(data.questionId))
        }

        binding.profileImage.setOnClickListener {
            dispatchAction(TypedIdEvent(data.bountyId, "bounty_question"))
        }
        binding.actionButton.setOnClickListener {
            dispatchAction(QuestionSelected(data.questionId))
        }

        // Cancelling first stops a timer started for an earlier item from writing into this reused
        // view.
        countDownTimer?.cancel()
        countDownTimer = null
        // Remaining time is counted from the moment the response was received
        val startTime = data.responseAtTimeInMillis
        val finalTime = startTime + data.timeLeft;
        // Example: response at 1,000,000 ms with timeLeft 90,000 gives finalTime 1,090,000, and at
        // now 1,030,000 the countdown runs for 60,000 ms.
        val timeLeft = finalTime - System.currentTimeMillis()
        // A remainder under one millisecond counts as expired, and so does a device clock that
        // reads earlier than the response time.
        if (timeLeft < 1 || System.currentTimeMillis() < startTime) {
            binding.textViewBountyTimer.text = "Expired"
        } else {
            countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped, so 3,723,000 ms reads 01:02:03 and 100 hours or more
                    // gets three hour digits.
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
        binding.overflowMenu.setOnClickListener {
            val wrapper = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)
            val popupMenu = PopupMenu(
                wrapper,
                binding.root.findViewById<AppCompatImageView>(R.id.overflowMenu),
                Gravity.END
            )
            // The PopupMenu supplies the inflated menu and the item listener, while
            // MenuPopupHelper displays that same menu so its icons can be forced visible.
            popupMenu.menuInflater.inflate(R.menu.menu_popup_bounty_all, popupMenu.menu)
            val menuHelper =
                MenuPopupHelper(
                    binding.root.context,
                    popupMenu.menu as MenuBuilder,
                    binding.root.findViewById<AppCompatImageView>(R.id.overflowMenu)
                )
            menuHelper.setGravity(Gravity.END)
            menuHelper.setForceShowIcon(true)
            popupMenu.setOnMenuItemClickListener {

                // Report sends a ContentTypeEvent for the bounty and Share sends a ViralShareData
                // keyed by question id; other ids do nothing, and returning true marks the click
                // handled.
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

            menuHelper.show()


        }

    }
}
