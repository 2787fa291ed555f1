/*
 * Requests bounty listings through getFilteredBountyListing, passing the lastId, path, sort and
 * filter values from its Param straight through.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single
import org.json.JSONArray

class GetBountyListingDataUseCase(private val bountyRepository: BountyApi) {

    /**
     * sortData and filterArray may be null; execute forwards them as null rather than substituting
     * empty values.
     */
    @Keep
    data class Param(
            val lastId: String,
            val urlPath: String,
            val sortData: HashMap<String, String>?,
            val filterArray: JSONArray?
    )

    fun execute(param: Param): Single<BountyListingEntity> {
        return bountyRepository.getFilteredBountyListing(param.lastId, param.urlPath
                , param.sortData, param.filterArray)

    }
}
