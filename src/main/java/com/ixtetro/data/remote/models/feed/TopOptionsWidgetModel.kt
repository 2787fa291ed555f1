package com.ixtetro.data.remote.models.feed

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A widget of the server-driven widget lists; its payload holds the fields that its view shows.
 */
class TopOptionsWidgetModel : WidgetEntityModel<TopOptionsWidgetData, WidgetAction>()

class TopOptionsWidgetData : WidgetData()
