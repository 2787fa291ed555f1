/*
 * Wraps a FeedPostItem as a widget entity model, handing the type string and item straight to
 * WidgetEntityModel.
 */
package com.ixtetro.feed.view.post

import com.ixtetro.data.remote.models.feed.FeedPostItem
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class FeedPostWidgetModel(
    type: String,
    data: FeedPostItem
) : WidgetEntityModel<FeedPostItem, WidgetAction>(type, data)
