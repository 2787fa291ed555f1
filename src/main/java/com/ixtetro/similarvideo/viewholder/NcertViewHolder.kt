/*
 * Shows an NCERT entry's name. On click it dispatches an analytics event with the entry's id and
 * name, then one navigation action chosen by isLast. The analytics action always precedes the
 * navigation action.
 */
package com.ixtetro.similarvideo.viewholder

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.TextOnlyBinding
import com.ixtetro.similarVideo.model.NcertViewItemEntity
import com.ixtetro.ifNullOrEmpty
import com.ixtetro.orDefaultValue

class NcertViewHolder(private val binding: TextOnlyBinding) : ActionViewHolder<NcertViewItemEntity>(binding.root) {

    override fun bind(data: NcertViewItemEntity) {
        binding.executePendingBindings()
        binding.textViewTitle.text = data.name
        binding.root.setOnClickListener {
            val analyticsEvent = AnalyticsEvent("ncert_re_entry_similar_click", hashMapOf("id" to data.id.orDefaultValue(), "title" to data.name.orDefaultValue()))
            dispatchAction(AnalyticsEventAction(analyticsEvent))
            // isLast is compared as text, so only exactly "0" leads to PlaylistAction. For
            // example, "1" or "" takes the PlaylistSubtitleAction branch.
            if (data.isLast == "0")
                dispatchAction(PlaylistAction(data.id.orDefaultValue(), data.name.orDefaultValue()))
            else {
                // This branch builds its arguments with orEmpty and ifNullOrEmpty("Unknown")
                // rather than orDefaultValue as the other branch does.
                dispatchAction(PlaylistSubtitleAction(data.id.orEmpty(), data.name.ifNullOrEmpty("Unknown")))
            }
        }
    }

}
