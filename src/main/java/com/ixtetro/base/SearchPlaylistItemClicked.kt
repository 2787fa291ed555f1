/*
 * BaseAction exposing a SearchPlaylistViewItem as data, while position and row stay private.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class SearchPlaylistItemClicked(val data: SearchPlaylistViewItem, private val position: Int, private val row: Int) :
    BaseAction()
