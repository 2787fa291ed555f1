/*
 * BaseAction holding a SearchFilter and its index, both private to the class.
 */
package com.ixtetro.base

import com.ixtetro.domain.newglobalsearch.entities.SearchFilter

class SearchFilterSelected(private val filterType: SearchFilter, private val filterIndex: Int) :
    BaseAction()
