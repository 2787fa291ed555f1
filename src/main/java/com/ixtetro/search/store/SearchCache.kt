package com.ixtetro.search.store

import com.ixtetro.domain.newglobalsearch.entities.NewSearchDataEntity

/** The answer of the last search, so that a change of tab shows its results without asking again. */
class SearchCache {

    var query: String? = null
        private set
    var result: NewSearchDataEntity? = null
        private set

    fun put(query: String, result: NewSearchDataEntity) {
        this.query = query
        this.result = result
    }

    fun get(query: String): NewSearchDataEntity? = if (query == this.query) result else null
}
