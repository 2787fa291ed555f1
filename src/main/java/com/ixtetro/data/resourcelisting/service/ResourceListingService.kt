package com.ixtetro.data.resourcelisting.service

import com.ixtetro.data.resourcelisting.api.ApiDataSource

/** The Retrofit service of the resource listing: the calls of [ApiDataSource]. */
interface ResourceListingService : ApiDataSource
