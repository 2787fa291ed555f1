/*
 * Requests one page of a playlist's resources and converts the response through the injected
 * mapper.
 */
package com.ixtetro.data.resourcelisting.repository

import com.ixtetro.data.mapper.resourcelisting.ResourceListingMapper
import com.ixtetro.data.resourcelisting.api.ApiDataSource
import com.ixtetro.domain.resourcelisting.entities.ResourceListingEntity
import com.ixtetro.domain.resourcelisting.repository.ResourceListingRepository
import io.reactivex.Single

/** Fetches a last-level playlist's page and maps it to its domain entity. */
class ResourceListingRepositoryImpl(
    private val apiDataSource: ApiDataSource,
    private val mapper: ResourceListingMapper
) : ResourceListingRepository {

    /**
     * The mapper receives only the response's data field; a failed request or a mapper exception
     * reaches the subscriber as the Single's error.
     */
    override fun getResourceListing(playlistId: String, page: Int): Single<ResourceListingEntity> =
        apiDataSource.getResourceListing(playlistId, page).map { mapper.map(it.data) }
}
