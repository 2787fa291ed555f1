/*
 * Holds one search suggestion's display text and id.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

/**
 * suggestionVersion is null unless a value is given.
 */
@Keep
data class SearchSuggestionEntity(
    val displayText: String,
    val id: String,
    val suggestionVersion: String? = null
)
