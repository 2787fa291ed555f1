/*
 * Memberless marker type for entries in a search suggestions feed.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

@Keep
interface SearchSuggestionsFeedItem
