/*
 * BaseAction pairing a SearchTabsItem tab with a SearchFilterItem value, both exposed read-only.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem
import com.ixtetro.newglobalsearch.model.SearchTabsItem

class TabFilterSelected(val tab: SearchTabsItem, val filterValue: SearchFilterItem) : BaseAction()
