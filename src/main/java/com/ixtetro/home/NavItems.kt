/*
 * @Keep stops code shrinking from removing or renaming this single-text navigation item.
 */
package com.ixtetro.home

import androidx.annotation.Keep

@Keep
data class NavItems(val item_text: String)
