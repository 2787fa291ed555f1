/*
 * Holds search suggestions together with one search result, kept through code shrinking.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

@Keep
data class NewSearchSuggestionDataEntity(
    val suggestionsList: List<SearchSuggestionEntity>,
    val searchResultEntity: NewSearchDataEntity
)
