package com.ixtetro.domain.resourcelisting.repository

import com.ixtetro.domain.resourcelisting.entities.ResourceListingEntity
import io.reactivex.Single

/** The resources of a last-level playlist. */
interface ResourceListingRepository {
    fun getResourceListing(playlistId: String, page: Int): Single<ResourceListingEntity>
}
