package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A feed widget among the similar videos. */
data class SimilarWidgetEntity(val widget: WidgetEntityModel<*, *>) : RalrelorViewItem
