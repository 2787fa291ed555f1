/*
 * Describes one menu row: a screen key, an icon resource, a title and a secondary value text.
 */
package com.ixtetro.gamification.myActivity

import androidx.annotation.Keep

@Keep
data class MyActivitiesItems(
    val screenType: String,
    val itemImage: Int,
    val itemName: String,
    val itemValue: String
)
