/*
 * Action carrying a search tab, its applied filter map by reference, and a selected flag.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchTabsItem

class SearchTabFilter(
    val tab: SearchTabsItem,
    val appliedFilterMap: HashMap<String, String>,
    val isSelected: Boolean
) : BaseAction()
