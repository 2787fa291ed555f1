/*
 * Listener whose onFacetChanged must be implemented, while onReset defaults to doing nothing.
 */
package com.ixtetro.matchquestion.callback

interface FilterCallback {
    fun onReset() {}
    fun onFacetChanged(position: Int, selected: Boolean, clickable: Boolean, count: Int)
}
