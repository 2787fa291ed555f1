/*
 * Binds a promotional banner and handles taps on its container. When NetworkUtils reports a
 * connection, the banner's actionActivity and its action data, converted to BannerActionData, are
 * passed with the app's event tracker to BannerDeeplinkHelper. A "banner_click" event is then
 * logged to IxtelinSDK. Without a connection only a toast is shown and nothing is opened or
 * logged.
 */
package com.ixtetro.librarylisting.viewholder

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
import com.ixtetro.utils.NetworkUtils

class PromotionalBannerViewHolder(
    val binding: PromotionalDataViewBinding
) :
    ActionViewHolder<PromotionalDataViewItem>(binding.root) {

    private fun mapBannerAction(item: PromotionalActionDataViewItem): BannerActionData =
        item.toBannerActionData()

    /**
     * Fills BannerActionData by position: only the playlist fields, isLast, facultyId, ecmId and
     * subject come from the item, and every other slot gets an empty string. A null facultyId or
     * ecmId stays null instead of being converted to Double.
     */
    private fun PromotionalActionDataViewItem.toBannerActionData(): BannerActionData =
        BannerActionData(
            "", "", this.playlistId, this.playlistTitle, this.isLast, "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", this.facultyId?.toDouble(), this.ecmId?.toDouble(), this.subject
        )

    override fun bind(data: PromotionalDataViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()

        binding.container.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                val context = binding.root.context
                // Runs before the analytics call, so a failure in logging cannot stop the
                // navigation. The cast needs the application object to be an IxteTro, or it throws
                // ClassCastException.
                BannerDeeplinkHelper.openBannerActionDeeplink(
                    context,
                    data.actionActivity.orEmpty(),
                    mapBannerAction(data.actionData),
                    (context.applicationContext as IxteTro).getEventTracker()
                )

                // Any exception from building or sending the event is swallowed, so the tap stays
                // handled even if analytics fails.
                try {
                    val attrs = Attributes().apply {
                        putAttribute("source", "library_listing")
                        // Null values are sent as empty strings, so each of the three attributes
                        // is always present.
                        putAttribute("item", data.actionActivity ?: "")
                        putAttribute("viewSource", data.actionData?.playlistId ?: "")
                    }
                    IxtelinSDK.logAppEvent("banner_click", attrs)
                } catch (e: Exception) {
                }
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.string_noInternetConnection, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
