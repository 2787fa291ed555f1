/*
 * Holds one topic entry of the home feed as an immutable value that implements HomeFeedViewItem by
 * supplying viewType from its constructor. Most fields may be null, but ratio, contentLock and
 * headerTitle must always be given.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep
import com.ixtetro.common.contentlock.ContentLock

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class TopicFeedViewItem(val id: String?,
                             val type: String?,
                             val imageUrl: String?,
                             val title: String?,
                             val capsuleBgColor: String?,
                             val capsuleText: String?,
                             val capsuleTextColor: String?,
                             val chapter: String?,
                             val description: String?,
                             val endGradient: String?,
                             val startGradient: String?,
                             val midGradient: String?,
                             val page: String?,
                             val scrollSize: String?,
                             val ratio: String,
                             val sharingMessage: String?,
                             val contentLock: ContentLock,
                             val isLast: Int?,
                             val headerTitle: String,
                             val resourceType: String?,
                             val resourcePath: String?,
                             override val viewType: Int
        ) : HomeFeedViewItem {
    companion object {
        /**
         * TopicFeedViewItem.type reads this constant, while instance.type reads the nullable
         * constructor field of the same name.
         */
        const val type: String = "topic"
    }
}
