package com.ixtetro.data.remote.models.doubtfeed

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The doubt feed of one topic: the server-driven widgets that the Doubts tab draws.
 */
class DoubtFeed(
    @SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>>? = null
)
