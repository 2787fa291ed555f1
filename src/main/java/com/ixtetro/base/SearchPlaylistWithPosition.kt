/*
 * BaseAction exposing a playlist and its position, while row stays private to the class.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class SearchPlaylistWithPosition(val playlist: SearchPlaylistViewItem, val position: Int, private val row: Int) :
    BaseAction()
