/*
 * BaseAction holding a single SearchPlaylistViewItem as its playlist property.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class SearchPlaylistSelected(val playlist: SearchPlaylistViewItem) : BaseAction()
