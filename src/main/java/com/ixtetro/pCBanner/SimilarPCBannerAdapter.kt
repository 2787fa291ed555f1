/*
 * Shows banner items in a RecyclerView and turns a tap into tracking plus deeplink navigation. The
 * adapter keeps the item list and builds one BannerViewHolder per row, passing it the action
 * listener, event manager and source tag. On bind, the holder fills its data binding and sets a
 * click handler. When the device is online, a tap logs a pc_bannerclick event, reports the
 * banner's event key, and opens the banner action with a BannerActionData built from the item.
 * When offline, it shows a short toast instead.
 */
package com.ixtetro.pCBanner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.addEventName
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.binding.SimilarPCBannerBinding
import com.ixtetro.data.remote.models.BannerActionData
import com.ixtetro.events.CommonEventManager
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class SimilarPCBannerAdapter(
    private val listener: ActionHandler<BaseAction>?,
    private val eventManager: CommonEventManager,
    private val sourceTag: String
) : RecyclerView.Adapter<SimilarPCBannerAdapter.BannerViewHolder>() {

    /**
     * Only addItems changes this list, and it only appends.
     */
    private val items = mutableListOf<SimilarPCBannerVideoItem.PCListViewItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The layout must produce a SimilarPCBannerBinding, or this cast throws
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_banner_similar_video,
            parent,
            false
        ) as SimilarPCBannerBinding
        return BannerViewHolder(binding, eventManager, sourceTag).apply {
            // Every holder gets the same listener, which may be null.
            setActionListener(listener)
        }
    }

    fun addItems(items: List<RecyclerViewItem>) {
        // The cast is unchecked, so callers must pass only PCListViewItem entries. Any other
        // element type surfaces as a ClassCastException later, in onBindViewHolder.
        this.items.addAll(items as List<SimilarPCBannerVideoItem.PCListViewItem>)
        // New items are appended to the existing ones, and every row is redrawn.
        notifyDataSetChanged()
    }

    class BannerViewHolder(
        val binding: SimilarPCBannerBinding,
        private val eventManager: CommonEventManager,
        private val sourceTag: String
    ) : ActionViewHolder<SimilarPCBannerVideoItem.PCListViewItem>(binding.root) {

        override fun bind(data: SimilarPCBannerVideoItem.PCListViewItem) {
            binding.item = data
            // Applies the new item immediately, so a recycled row does not briefly show the
            // previous item's data.
            binding.executePendingBindings()
            // The click handler is replaced on each bind, so a recycled row always acts on the
            // item it currently shows.
            binding.layoutContainer.setOnClickListener {
                // When offline, nothing is tracked and nothing is opened.
                if (NetworkUtils.isConnected(binding.root.context)) {
                    ((binding.root.context.applicationContext as IxteTro).getEventTracker()
                        .addEventName("pc_bannerclick")
                        .addStudentId(StudentPrefs.studentId)
                        .addScreenName(sourceTag)
                        .track())
                    eventManager.trackBannerEvent(sourceTag, data.actionData.eventKey)
                    BannerDeeplinkHelper.openBannerActionDeeplink(
                        binding.root.context,
                        data.actionActivity,
                        buildActionData(data.actionData),
                        (binding.root.context.applicationContext as IxteTro).getEventTracker()
                    )
                } else {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getString(R.string.string_noInternetConnection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Places the playlist id, playlist title and isLast flag in the third to fifth positions,
         * and the faculty id, ecm id and subject in the last three. Every other argument is an
         * empty string, so the order must match the BannerActionData constructor exactly.
         */
        private fun buildActionData(item: SimilarPCBannerVideoItem.PCListViewItem.BannerPCActionDataViewItem): BannerActionData {
            return BannerActionData(
                "",
                "",
                item.playlistId,
                item.playlistTitle,
                item.isLast,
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
                "",
                "",
                item.facultyId,
                item.ecmId,
                item.subject
            )
        }
    }
}
