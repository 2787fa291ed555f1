/*
 * Pairs a displayed sort label with its value and sort strings.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class SortEntity(
    val display: String,
    val value: String,
    val sort: String
)
