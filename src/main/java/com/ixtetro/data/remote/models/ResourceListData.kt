package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/** A page of a course resource's list (v6/course/get-list): its title and its rows as widgets. */
data class ResourceListData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>> = emptyList()
)
