/*
 * Forwards the params' playlist id and page to ResourceListingRepository.getResourceListing and
 * returns its Single unchanged, so any paging rules belong to the repository.
 */
package com.ixtetro.domain.resourcelisting.interactor

import com.ixtetro.domain.resourcelisting.entities.ResourceListingEntity
import com.ixtetro.domain.resourcelisting.repository.ResourceListingRepository
import io.reactivex.Single

/** One page of a last-level playlist's resources. */
class GetResourceListingUseCase(private val repository: ResourceListingRepository) {

    fun execute(params: Params): Single<ResourceListingEntity> =
        repository.getResourceListing(params.playlistId, params.page)

    /**
     * page is passed on as given, and nothing checks its range here.
     */
    data class Params(val playlistId: String, val page: Int)
}
