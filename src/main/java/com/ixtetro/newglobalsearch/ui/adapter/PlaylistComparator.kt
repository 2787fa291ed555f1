/*
 * Orders search list items for sorting by delegating to SearchPlaylistViewItem's own compareTo
 * when both items are playlists; two nulls, or any pair that is not two playlists, compare as
 * equal.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import com.ixtetro.newglobalsearch.model.SearchListViewItem
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem

internal object PlaylistComparator : Comparator<SearchListViewItem> {
    override fun compare(first: SearchListViewItem?, second: SearchListViewItem?): Int {
        return if (first == null && second == null) {
            0
        } else if (first is SearchPlaylistViewItem && second is SearchPlaylistViewItem) {
            first.compareTo(second)
        } else {
            0
        }
    }
}
