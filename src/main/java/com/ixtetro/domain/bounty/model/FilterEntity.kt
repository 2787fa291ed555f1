/*
 * Describes one filter option: its label, key, parent key and list of values.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class FilterEntity(
    val display: String,
    val key: String,
    val parentKey: String,
    val value: List<String>
)
