package com.ixtetro.data.search.api

/**
 * The search API as the search screen's provider hands it out; [InAppSearchMicroApiService] holds
 * its calls.
 */
interface GlobalSearchApi
