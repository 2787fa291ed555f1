/*
 * Event that carries one non-null FeedPostItem to its subscribers.
 */
package com.ixtetro.EventBus

import com.ixtetro.data.remote.models.feed.FeedPostItem

class FeedPostEvent constructor(val post: FeedPostItem)
