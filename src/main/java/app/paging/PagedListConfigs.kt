/*
 * Builds PagedList.Config objects from a page size; unspecified options derive from it, e.g.
 * pageSize 20 gives prefetch distance 20 and initial load hint 60, placeholders on, no max size.
 */
package app.paging

import androidx.paging.PagedList

object PagedListConfigs {

    fun createConfig(
        pageSize: Int,
        prefetchDistance: Int = pageSize,
        enablePlaceholders: Boolean = true,
        initialLoadSizeHint: Int = pageSize * 3,
        maxSize: Int = PagedList.Config.MAX_SIZE_UNBOUNDED
    ): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(prefetchDistance)
            .setEnablePlaceholders(enablePlaceholders)
            .setInitialLoadSizeHint(initialLoadSizeHint)
            .setMaxSize(maxSize)
            .build()
    }
}
