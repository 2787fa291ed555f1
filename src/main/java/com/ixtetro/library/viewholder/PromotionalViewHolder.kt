/*
 * Binds a promotional banner and handles taps on its container. When the network is connected, a
 * tap opens the banner's deeplink through BannerDeeplinkHelper and then logs a banner click event.
 * Offline, it only shows a toast. The item's action data is first turned into a BannerActionData
 * that carries the playlist, faculty, exam and subject fields, with every other argument left
 * empty. Errors from event logging are caught, so they never stop the tap after the deeplink has
 * opened.
 */
package com.ixtetro.library.viewholder

import android.widget.Toast
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.PromotionalDataViewBinding
import com.ixtetro.common.promotional.model.PromotionalActionDataViewItem
import com.ixtetro.common.promotional.model.PromotionalDataViewItem
import com.ixtetro.data.remote.models.BannerActionData
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.utils.ContextHelper

class PromotionalViewHolder(private val binding: PromotionalDataViewBinding) :
        ActionViewHolder<PromotionalDataViewItem>(binding.root) {

    /**
     * Arguments are positional: only the third to fifth and the last three carry values. The ids
     * become Doubles, and a null id stays null.
     */
    private fun PromotionalActionDataViewItem.buildBannerActionData(): BannerActionData {
        return BannerActionData(
                "",
                "",
                playlistId,
                playlistTitle,
                isLast,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                facultyId?.toDouble(),
                ecmId?.toDouble(),
                subject
        )
    }

    override fun bind(data: PromotionalDataViewItem) {
        binding.setItem(data)

        binding.container.setOnClickListener {
            if (ContextHelper.isNetworkConnected(binding.root.context)) {
                BannerDeeplinkHelper.openBannerActionDeeplink(
                        context = binding.root.context,
                        actionActivity = data.actionActivity.orEmpty(),
                        actionData = data.actionData.buildBannerActionData(),
                        eventTracker = (binding.root.context.applicationContext as IxteTro).analytics
                )

                try {
                    // The event records a fixed source of "library", the action activity as the
                    // item and the playlist id as viewSource, with nulls turned into empty
                    // strings.
                    val attributes = Attributes()
                    attributes.putAttribute("source", "library")
                    attributes.putAttribute("item", data.actionActivity ?: "")
                    attributes.putAttribute("viewSource", data.actionData?.playlistId ?: "")
                    IxtelinSDK.logAppEvent("banner_click", attributes)
                } catch (e: Exception) {
                    // ignore
                }
            } else {
                Toast.makeText(
                        binding.root.context,
                        R.string.string_noInternetConnection,
                        Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
