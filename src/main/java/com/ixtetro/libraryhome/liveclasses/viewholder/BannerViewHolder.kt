package com.ixtetro.libraryhome.liveclasses.viewholder

import com.ixtetro.IxteTro
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.EventAction
import com.ixtetro.binding.LiveClassBannerBinding
import com.ixtetro.common.promotional.model.PromotionalActionDataViewItem
import com.ixtetro.data.remote.models.BannerActionData
import com.ixtetro.libraryhome.liveclasses.model.BannerViewItem
import com.ixtetro.utils.BannerDeeplinkHelper

/**
 * Shows a banner row and, on tap, reports the click and then opens the banner's deeplink.
 */
class BannerViewHolder(
    private val binding: LiveClassBannerBinding
) : ActionViewHolder<BannerViewItem>(binding.root) {

    override fun bind(data: BannerViewItem) {

        binding.setItem(data)

        // actionData is force-unwrapped, so a tap on a banner without action data throws a
        // NullPointerException.
        binding.rootLayout.setOnClickListener {
            actionListener?.handle(EventAction("CrashCourse_scorebanner_click"))

            // The application context must be a IxteTro; otherwise the cast throws when the
            // banner is tapped.
            BannerDeeplinkHelper.openBannerActionDeeplink(
                binding.root.context,
                data.actionActivity,
                data.actionData!!.buildBannerActionData(),
                (binding.root.context.applicationContext as IxteTro).getEventTracker()
            )
        }

    }

    /**
     * Only the playlist, last-video flag, faculty, ecm and subject fields are carried over; every
     * other field is sent as an empty string.
     */
    private fun PromotionalActionDataViewItem.buildBannerActionData(): BannerActionData {
        return BannerActionData(
            "", "", playlistId, playlistTitle, isLast, "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", facultyId?.toDouble(), ecmId?.toDouble(), subject
        )
    }
}
