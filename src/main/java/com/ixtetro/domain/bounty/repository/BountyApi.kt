package com.ixtetro.domain.bounty.repository

import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.bounty.model.VoteUpdateEntity
import e.b.w
import okhttp3.MultipartBody
import org.json.JSONArray

/**
 * Each call returns a w wrapper, so no request work happens inside these declarations.
 */
interface BountyApi {

    fun getBountyInfo(): w<BountyInfoEntity>

    fun getBountyTerms(): w<String>

    fun getBountyPostData(userId: String, id: Int): w<BountyPostDataEntity>

    fun getBountyListing(key: String, endpoint: String): w<BountyListingEntity>

    fun uploadBountyImage(
        userId: String,
        id: String,
        image: MultipartBody.Part
    ): w<String>

    fun getFilterValues(parentKey: String, endpoint: String): w<List<String>>

    /**
     * Filters are passed twice: as key/value pairs in the map and as a JSON array. Callers must
     * keep both in step.
     */
    fun getFilteredBountyListing(
        filterKey: String,
        listingUrl: String,
        filters: HashMap<String, String>,
        filterArray: JSONArray
    ): w<BountyListingEntity>

    fun submitBountyDetails(
        bountyId: String,
        key: String,
        endpoint: String
    ): w<String>

    fun cancelBounty(id: String): w<String>

    fun updateBountyStatus(bountyId: String, status: Int): w<String>

    fun sendBountyFeedback(filterKey: String, listingUrl: String): w<String>

    fun voteBounty(id: String, vote: Int): w<VoteUpdateEntity>

    fun fetchBountyMessage(key: String): w<String>

    /**
     * viewType1 and viewType are separate arguments, so keep them in this order when calling.
     */
    fun postBountyDataResponse(
        bountyId: String,
        key: String,
        viewType1: String,
        viewType: String,
        endpoint: String,
        version: Int,
        from: String

    ): w<BountyPostDataResponseEntity>
}
