/*
 * BaseAction pairing a SearchFilter, kept private, with a public Int index.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.SearchFilter

class SearchFilterIndexed(private val filterType: SearchFilter, val index: Int) : BaseAction()
