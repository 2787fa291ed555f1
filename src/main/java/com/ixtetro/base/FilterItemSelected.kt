/*
 * BaseAction carrying a SearchFilterItem, its index, a count and a private selected flag.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem

class FilterItemSelected(val filterValue: SearchFilterItem, val index: Int, val count: Int, private val selected: Boolean) : BaseAction()
