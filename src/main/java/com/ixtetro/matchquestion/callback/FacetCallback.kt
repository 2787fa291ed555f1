/*
 * Listener receiving a facet position, selected and clickable flags, a count and a child-clear
 * flag.
 */
package com.ixtetro.matchquestion.callback

interface FacetCallback {
    fun onFacetSelected(position: Int, selected: Boolean, clickable: Boolean, count: Int, clearChildSelection: Boolean)

}
