/*
 * Event that carries one non-null FeedPostItem, the same payload type as FeedPostEvent.
 */
package com.ixtetro.EventBus

import com.ixtetro.data.remote.models.feed.FeedPostItem

class UpdatedPostEvent constructor(val updatedPostItem: FeedPostItem)
