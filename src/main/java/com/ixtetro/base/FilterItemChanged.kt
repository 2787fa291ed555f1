/*
 * BaseAction carrying a SearchFilterItem with its index, a count and a selection flag.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem

class FilterItemChanged(val filterValue: SearchFilterItem, val index: Int, val count: Int, private val selected: Boolean) : BaseAction()
