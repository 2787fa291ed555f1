/*
 * Defines the common view-type contract that store list items implement.
 */
package com.ixtetro.store.model

import androidx.annotation.Keep

@Keep
interface BaseStoreViewItem {
    val viewType: Int
}
