/*
 * An action with a playlist id and its widget list, which may be null.
 */
package com.ixtetro.base

import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class PlaylistLoaded(val playlistId: String, val widgets: List<WidgetEntityModel<*, *>>?) :
    BaseAction()
