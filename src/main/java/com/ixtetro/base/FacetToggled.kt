/*
 * Action pairing a search tab item with a selected flag, the same shape as FacetSelected.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchTabsItem

class FacetToggled(val facet: SearchTabsItem, val isSelected: Boolean) : BaseAction()
