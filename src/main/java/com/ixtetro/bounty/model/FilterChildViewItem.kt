package com.ixtetro.bounty.model

/** One option of a bounty filter group, and whether the student ticked it. */
data class FilterChildViewItem(
    val display: String,
    var isSelected: Boolean
)
