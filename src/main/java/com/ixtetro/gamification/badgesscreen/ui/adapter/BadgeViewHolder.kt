/*
 * Binds one badge row and turns its taps into actions: the share button dispatches a
 * ViralShareData and records a badgeShareClick event, and tapping the card dispatches a
 * BadgeShared only when isOwn is set. Both listeners are replaced on every bind, so a recycled
 * holder acts on the Badge it last received.
 */
package com.ixtetro.gamification.badgesscreen.ui.adapter

import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BadgeShared
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.BadgeItemBinding
import com.ixtetro.gamification.badgesscreen.model.Badge
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class BadgeViewHolder(
    private val binding: BadgeItemBinding
) : ActionViewHolder<Badge>(binding.root) {

    override fun bind(data: Badge) {
        binding.data = data

        binding.actionButton.setOnClickListener {
            val viralShareData = ViralShareData(
                "gamification_share",
                data.featureType,
                data.imageUrl,
                null,
                deepLink = data.sharingMessage,
                questionId = ""
            )
            dispatchAction(viralShareData)
            // The event is recorded after the dispatch, with the current network state and the
            // student id from StudentPrefs.
            trackEvent("badgeShareClick")
        }

        binding.cardView.setOnClickListener {
            // When isOwn is false, a tap on the card does nothing.
            if (data.isOwn) {
                // A badge not yet achieved is sent with its blurImage instead of imageUrl.
                dispatchAction(
                    BadgeShared(
                        data.id.toString(),
                        data.description,
                        if (data.isAchieved) data.imageUrl else data.blurImage,
                        data.featureType,
                        data.sharingMessage,
                        data.actionPage
                    )
                )
            }
        }
        // Pushes the Badge into the layout now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun trackEvent(event: String) {

        // With no context nothing is tracked; the application context must be a IxteTro or the
        // cast throws.
        binding.root.context?.apply {
            val applicationContext = this.applicationContext as IxteTro
            AppUtils.createEvent(applicationContext.getEventTracker(), event)
                .addNetworkState(NetworkUtils.ActivityInfo.getNetworkState(this).toString())
                .addStudentId(StudentPrefs.instance.studentId)
                .track()
        }

    }
}
