/*
 * Groups search tabs, trending items and the user's VIP flag together.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

@Keep
data class SearchDataEntity(val tabList: List<SearchTabsEntity>, val trendingList : List<SearchListItem>, val isVipUser: Boolean)
