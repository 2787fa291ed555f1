/*
 * Kept from code shrinking; it adds a nullable video to a list item.
 */
package com.ixtetro.base

import androidx.annotation.Keep
import com.ixtetro.model.Video

@Keep
interface AutoplayRecyclerViewItem : RecyclerViewItem {
    val videoObj: Video?
}
