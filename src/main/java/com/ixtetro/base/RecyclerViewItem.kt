/*
 * Kept from code shrinking; each list item reports an integer view type.
 */
package com.ixtetro.base

import androidx.annotation.Keep

@Keep
interface RecyclerViewItem {
    val viewType: Int
}
