package com.ixtetro.bottomnavigation.model

import com.google.gson.annotations.SerializedName

/**
 * API model of one bottom navigation item: the fields that the view holder reads.
 */
data class BottomNavigationItemData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("icon") val icon: String? = null,
    @field:SerializedName("is_selected") val isSelected: Boolean = false
)
