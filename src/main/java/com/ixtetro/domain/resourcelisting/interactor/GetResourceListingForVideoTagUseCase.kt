package com.ixtetro.domain.resourcelisting.interactor

import com.ixtetro.domain.resourcelisting.repository.ResourceListingRepository

/** The resources that a video's tag lists; the resource listing's view model is handed it. */
class GetResourceListingForVideoTagUseCase(private val repository: ResourceListingRepository)
