/*
 * Action carrying one FilterViewItem taken from the bounty model package.
 */
package com.ixtetro.base

import com.ixtetro.bounty.model.FilterViewItem

class FilterClicked(val filterViewItem: FilterViewItem) : BaseAction()
