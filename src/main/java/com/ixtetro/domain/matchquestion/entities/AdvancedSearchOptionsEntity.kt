/*
 * Filter facets for a search, plus a flag that controls display.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep

@Keep
data class AdvancedSearchOptionsEntity(
    val facets: List<MatchFilterFacet>,
    val displayFilter: Boolean
)
