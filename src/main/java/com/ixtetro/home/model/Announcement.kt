/*
 * Pairs a type string with a Boolean state; unlike ActionData, neither field can be null.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

@Keep
data class Announcement(
    val type: String,
    val state: Boolean
)
