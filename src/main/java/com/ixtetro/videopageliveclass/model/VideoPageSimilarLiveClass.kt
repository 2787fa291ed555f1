/*
 * Groups status tags, widget items, a view-all deep link and a section title.
 */
package com.ixtetro.videopageliveclass.model

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

@Keep
data class VideoPageSimilarLiveClass(
    val statusTags: List<LiveClassStatus>,
    val items: List<WidgetEntityModel<*, *>>,
    val viewAllDeepLink: String,
    val titleText: String
) {
    /**
     * Computed once on first read; the first selected tag wins, and it is null if no tag is
     * selected.
     */
    val selectedStatusTag by lazy { statusTags.firstOrNull { it.isSelected } }
}
