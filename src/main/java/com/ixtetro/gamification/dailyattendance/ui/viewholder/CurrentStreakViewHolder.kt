/*
 * Binds one current-streak item to its list cell. The cell's width is fixed once when the holder
 * is built, while bind runs each time the holder shows a new item. Bind picks the background and
 * text colours from the item's type and achievement flag, then sets a tap handler. A tap
 * dispatches Reload and then logs an analytics event.
 */
package com.ixtetro.gamification.dailyattendance.ui.viewholder

import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.Reload
import com.ixtetro.binding.CurrentStreakBinding
import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel.CurrentStreakDataModel
import com.ixtetro.utils.ContextHelper
import com.ixtetro.utils.StudentPrefs

class CurrentStreakViewHolder(
    private val binding: CurrentStreakBinding,
    width: Int
) : ActionViewHolder<CurrentStreakDataModel>(
        binding.root
) {
    init {
        // Set once at construction rather than in bind, so every item this holder shows keeps the
        // passed width. This changes itemView's existing layout params, so the view must already
        // have them.
        itemView.layoutParams.width = width
    }

    override fun bind(data: CurrentStreakDataModel) {
        // Assigning the variable only queues the binding. executePendingBindings at the end
        // applies it at once, so the cell is correct when drawn.
        binding.currentStreak = data
        // "BADGE" is checked before isAchieved, so a badge item always gets the yellow style even
        // when achieved. Every branch sets streakCountText's colour, so a recycled view never keeps
        // the previous item's count colour.
        if (data.type == "BADGE") {
            binding.pointsLayout.background = binding.root.resources.getDrawable(R.drawable.ic_daily_attendence_bg_yellow)
            binding.streakLabelText.setTextColor(binding.root.resources.getColor(R.color.color_badge))
            binding.streakMessageText.setTextColor(binding.root.resources.getColor(R.color.color_badge))
            binding.streakCountText.setTextColor(binding.root.resources.getColor(R.color.color_badge))
        } else if (data.isAchieved == 1) {
            binding.pointsLayout.background = binding.root.resources.getDrawable(R.drawable.ic_daily_attendence_bg_green)
            binding.streakLabelText.setTextColor(binding.root.resources.getColor(R.color.white))
            binding.streakMessageText.setTextColor(binding.root.resources.getColor(R.color.white))
            binding.streakCountText.setTextColor(binding.root.resources.getColor(R.color.item_current_streak_day_enable_color))
        } else {
            binding.pointsLayout.background = binding.root.resources.getDrawable(R.drawable.ic_daily_attendence_bg_grey)
            binding.streakLabelText.setTextColor(binding.root.resources.getColor(R.color.grey))
            binding.streakMessageText.setTextColor(binding.root.resources.getColor(R.color.grey))
            binding.streakCountText.setTextColor(binding.root.resources.getColor(R.color.item_current_streak_day_disable_color))
        }

        // Replaced on every bind. The handler uses nothing from data, so every item triggers the
        // same Reload.
        binding.root.setOnClickListener {
            dispatchAction(Reload)
            logEvent("dailyStreakClick")
        }
        binding.executePendingBindings()
    }

    private fun logEvent(event: String) {
        // If the view has no context, the event is skipped silently. The application context must
        // be an IxteTro, or the cast throws.
        binding.root.context?.let { context ->
            AppUtils.createEvent((context.applicationContext as IxteTro).getMainActivityIntent(), event)
                    .withContextState(ContextHelper.getContextState(context).toString())
                    .withStudentId(StudentPrefs.getStudentId())
                    .send()
        }
    }

    companion object
}
