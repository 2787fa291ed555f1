package com.ixtetro.data.search.api

/**
 * The type-your-doubt suggestions API as its provider (inappsearch.TrendingApiProvider) hands it out;
 * [TypeYourDoubtService] is it.
 */
interface AutoSuggestApi
