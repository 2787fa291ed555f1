/*
 * Pairs a playlist id with a nullable list of widget models of any type arguments.
 */
package com.ixtetro.EventBus

import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class PlaylistItemsEvent(val playlistId: String, val widgets: List<WidgetEntityModel<*, *>>?)
