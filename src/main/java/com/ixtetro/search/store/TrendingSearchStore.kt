package com.ixtetro.search.store

import com.ixtetro.domain.newglobalsearch.entities.TrendingSearchDataListEntity

/** The landing page's trending blocks as last fetched, shown again when the search field is cleared. */
class TrendingSearchStore {

    var blocks: List<TrendingSearchDataListEntity>? = null
}
