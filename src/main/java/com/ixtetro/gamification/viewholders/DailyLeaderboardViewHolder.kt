/*
 * Shows one daily leaderboard entry in a list cell whose width the caller sets. A tap passes
 * `ShowAllRequested` to the injected action handler and then logs an analytics event with network
 * state and student id.
 */
package com.ixtetro.gamification.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ShowAllRequested
import com.ixtetro.binding.DailyLeaderboardItemBinding
import com.ixtetro.gamification.userProfileData.model.DailyLeaderboardItemDataModel
import com.ixtetro.newEvent
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class DailyLeaderboardViewHolder(
    private var binding: DailyLeaderboardItemBinding,
    width: Int,
    val actionsPerformer: ActionHandler<BaseAction>
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.layoutParams.width = width
    }

    private fun sendEvent(eventName: String) {
        // Tracking is skipped when the root has no context; the cast requires the application to
        // be an `IxteTro`.
        binding.root.context?.let { context ->
            (context.applicationContext as IxteTro).getEventTracker()
                .newEvent(eventName)
                .addNetworkState(NetworkUtils.isConnected(context).toString())
                .addStudentId(StudentPrefs.studentId)
                .track()
        }
    }

    fun bind(data: DailyLeaderboardItemDataModel) {
        binding.bind(data)
        binding.executePendingBindings()
        // Only `rootLayout` reacts to taps. Each bind replaces the listener, so a recycled cell
        // does not keep an earlier one.
        binding.rootLayout.setOnClickListener {
            actionsPerformer.handle(ShowAllRequested)
            sendEvent("othersProfileClick")
        }
    }

}
