/*
 * Runs a global search by handing every Param field to SearchRepository.getSearchResults in one
 * call, returning the tabs and results as a Single.
 */
package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.newglobalsearch.entities.NewSearchDataEntity
import com.ixtetro.domain.search.repository.SearchRepository
import io.reactivex.Single

/** Searches for a text: the tabs and the results of each, with the filters the student applied. */
class GetGlobalSearchNewUseCase(private val repository: SearchRepository) {

    fun execute(param: Param): Single<NewSearchDataEntity> =
        repository.getSearchResults(
            param.searchQuery, param.correctQuery, param.filters, param.fromSearchVoice, param.showIfAllEmpty,
            param.fromSuggestions, param.assortmentIds
        )

    /**
     * Only searchQuery is required. correctQuery defaults to it, so Param("photosynthesis") sends
     * the same text for both, and filters and assortmentIds default to new empty maps.
     */
    data class Param(
        val searchQuery: String,
        val correctQuery: String = searchQuery,
        val filters: HashMap<String, Any> = hashMapOf(),
        val fromSearchVoice: Boolean = false,
        val showIfAllEmpty: Boolean = true,
        val fromSuggestions: String? = null,
        val assortmentIds: HashMap<String, Any?> = hashMapOf()
    )
}
