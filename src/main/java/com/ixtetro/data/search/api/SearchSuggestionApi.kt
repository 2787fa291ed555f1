package com.ixtetro.data.search.api

/**
 * The suggestions API as its provider hands it out; [InAppSearchService] holds its calls.
 */
interface SearchSuggestionApi
