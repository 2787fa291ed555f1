package com.ixtetro.bounty.model

/**
 * A filter group of the bounty feed's filter sheet: its label, the key and parent key it is sent
 * under, its options, and whether it is the group shown.
 */
data class FilterViewItem(
    val display: String,
    val key: String,
    val value: List<FilterChildViewItem>,
    val parentKey: String,
    val isSelected: Boolean
)
