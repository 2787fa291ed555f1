/*
 * Action pairing a search tab item with a flag for its selected state.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchTabsItem

class FacetSelected(val facet: SearchTabsItem, val isSelected: Boolean) : BaseAction()
