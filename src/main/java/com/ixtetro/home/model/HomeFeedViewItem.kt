/*
 * Common contract for home feed items, each of which exposes an integer viewType.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
interface HomeFeedViewItem {
    val viewType: Int
}
