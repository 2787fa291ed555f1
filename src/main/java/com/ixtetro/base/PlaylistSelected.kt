/*
 * An action with a search playlist item; its position is kept private.
 */
package com.ixtetro.base

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

class PlaylistSelected(val playlist: SearchPlaylistViewItem, private val position: Int) :
    BaseAction()
