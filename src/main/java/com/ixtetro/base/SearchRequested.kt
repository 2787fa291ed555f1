package com.ixtetro.base

/**
 * isTrending defaults to false, so callers that leave it out ask for a plain search.
 */
class SearchRequested(val type: String, val display: String, val adapterPosition: Int, val isTrending: Boolean = false) : BaseAction()
