/*
 * Search response that holds the tab list alongside the result list.
 */
package com.ixtetro.domain.globalsearch.entities

import androidx.annotation.Keep

@Keep
data class GlobalSearchEntity(
    val searchTabs: List<GlobalSearchTabEntity>,
    val searchResults : List<GlobalSearchResultEntity>
)
