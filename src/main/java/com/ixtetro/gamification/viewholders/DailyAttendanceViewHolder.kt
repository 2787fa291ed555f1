/*
 * Shows one daily attendance entry in a list cell whose width the caller sets. The data-bound
 * model drives most of the content, and `bind` picks the points background and the colour of two
 * day labels from the entry's state. A tap sends `Reload` through the inherited action dispatch
 * and then logs an analytics event tagged with network state and student id.
 */
package com.ixtetro.gamification.viewholders

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.Reload
import com.ixtetro.binding.DailyAttendanceBinding2
import com.ixtetro.gamification.userProfileData.model.DailyAttendanceDataModel
import com.ixtetro.newEvent
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class DailyAttendanceViewHolder(
    private var binding: DailyAttendanceBinding2,
    width: Int
) : ActionViewHolder<DailyAttendanceDataModel>(binding.root) {

    init {
        // Replaces the inflated layout's width so that every cell gets the width the caller passes
        // in; the root view must already have layout params.
        itemView.layoutParams.width = width
    }

    companion object

    /**
     * Analytics are skipped when the root view has no context; the cast assumes the application is
     * a IxteTro.
     */
    private fun sendEvent(eventName: String) {
        binding.root.context?.let { context ->
            (context.applicationContext as IxteTro).getEventTracker()
                .newEvent(eventName)
                .addNetworkState(NetworkUtils.isConnected(context).toString())
                .addStudentId(StudentPrefs.studentId)
                .track()
        }
    }

    override fun bind(data: DailyAttendanceDataModel) {
        binding.attendanceData = data

        // The "BADGE" check runs first, so a badge entry is styled yellow even when `isAchieved`
        // is true. Otherwise, achieved entries get green with white text and the rest get grey.
        if (data.viewType == "BADGE") {
            binding.pointsLayout.background = binding.root.resources
                .getDrawable(
                    R.drawable.ic_daily_attendence_bg_yellow
                )
            binding.dayTwoText.setTextColor(binding.root.resources.getColor(R.color.color_badge))
            binding.dayThreeText.setTextColor(binding.root.resources.getColor(R.color.color_badge))

        } else if (data.isAchieved) {
            binding.pointsLayout.background = binding.root.resources
                .getDrawable(
                    R.drawable.ic_daily_attendence_bg_green
                )
            binding.dayTwoText.setTextColor(binding.root.resources.getColor(R.color.white))
            binding.dayThreeText.setTextColor(binding.root.resources.getColor(R.color.white))
        } else {
            binding.pointsLayout.background = binding.root.resources
                .getDrawable(
                    R.drawable.ic_daily_attendence_bg_grey
                )
            binding.dayTwoText.setTextColor(binding.root.resources.getColor(R.color.grey_text))
            binding.dayThreeText.setTextColor(binding.root.resources.getColor(R.color.grey_text))
        }

        // The first label takes its colour from the model, not from the state branches, so it is
        // set the same way in every case.
        binding.dayOneText.setTextColor(data.subtitleTextColor)

        // Each bind replaces the listener, so a recycled holder acts only for its latest item; the
        // reload is dispatched before the event is tracked.
        binding.root.setOnClickListener {
            dispatchAction(Reload)
            sendEvent("dailyStreakClick")
        }
        // Applies `attendanceData` right away instead of on the next frame, so a recycled cell
        // does not briefly show the previous item.
        binding.executePendingBindings()
    }

}
