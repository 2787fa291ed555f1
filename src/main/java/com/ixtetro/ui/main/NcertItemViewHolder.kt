/*
 * Shows an entity's name as the row title and, on tap, first dispatches an analytics click event
 * carrying the id and title, then dispatches a playlist action chosen by isLast.
 */
package com.ixtetro.ui.main

import com.ixtetro.AppUtils
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEventAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.binding.AbstractTextBinding
import com.ixtetro.similarVideo.model.NcertViewItemEntity

class NcertItemViewHolder(private val binding: AbstractTextBinding) : ActionViewHolder<NcertViewItemEntity>(binding.root) {
    override fun bind(item: NcertViewItemEntity){
        // Flushes any queued binding expressions before the title text is set by hand.
        binding.executePendingBindings()
        val view = binding.textViewTitle
        view.text = item.name
        // The listener captures this item, so each rebind replaces it with one for the new entity.
        binding.root.setOnClickListener {
            dispatchAction(
                AnalyticsEventAction(
                    AnalyticsEvent(
                        "ncert_re_entry_camera_click",
                        hashMapOf<String, Any>().apply {
                            this["id"] = AppUtils.orDefaultValue(item.id)
                            this["title"] = AppUtils.orDefaultValue(item.name)
                        }
                    )
                )
            )
            // Only the exact string "0" selects PlaylistAction; any other value, including null,
            // goes to PlaylistSubtitleAction.
            if(item.isLast == "0"){
                dispatchAction(PlaylistAction(AppUtils.orDefaultValue(item.id), AppUtils.orDefaultValue(item.name)))
            }else {
                // A missing id is passed empty, and a missing name becomes "Unknown" instead of
                // the default value used above.
                dispatchAction(PlaylistSubtitleAction(item.id.orEmpty(), AppUtils.orFallback(item.name, "Unknown")))
            }
        }
    }
}
