package com.ixtetro.domain.rewards.entity

/**
 * The store: the user's coins and free XP, the tab names in order and each tab's items.
 */
data class StoreEntity(
    val coins: Int,
    val freeXp: Int,
    val tabs: List<String>?,
    val tabsData: HashMap<String, List<StoreResultEntity>>
)
