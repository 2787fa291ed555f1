/*
 * Shows one NcertViewItemEntity's name in a title row and turns a tap into actions. Each tap first
 * dispatches an analytics event carrying the item's id and title. It then dispatches a playlist
 * action that depends on isLast.
 */
package com.ixtetro

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.TitleBinding
import com.ixtetro.similarVideo.model.NcertViewItemEntity

class NcertItemViewHolder(private val binding: TitleBinding) : ActionViewHolder<NcertViewItemEntity>(binding.root) {

    override fun bind(data: NcertViewItemEntity) {
        binding.executePendingBindings()

        val view = binding.textView
        view.text = data.name
        binding.root.setOnClickListener {
            dispatchAction(AnalyticsEventAction(AnalyticsEvent("ncert_re_entry_home_click", mapOf("id" to data.id.orEmpty(), "title" to data.name.orEmpty()))))
            // Only the exact string "0" picks PlaylistAction. Any other value, such as "1" or
            // null, falls to PlaylistSubtitleAction.
            if(data.isLast == "0")
                dispatchAction(PlaylistAction(
                    data.id.orEmpty(),
                    data.name.orEmpty()))
            else
                dispatchAction(PlaylistSubtitleAction(data.id.orEmpty(), data.name.orDefault("Unknown")))
        }
    }
}
