/*
 * Declares the remote bounty operations: fetching info, listings and filter values, uploading
 * images, submitting details and feedback, voting, and linking a phone number. Results arrive as
 * RxJava Singles that carry either domain entities or plain strings, so each call yields one
 * success or one error to its subscriber.
 */
package com.ixtetro.domain.bounty.repository

import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.bounty.model.VoteUpdateEntity
import io.reactivex.Single
import okhttp3.MultipartBody
import org.json.JSONArray

/**
 * Each call returns a Single wrapper, so no request work happens inside these declarations.
 */
interface BountyApi {

    fun getBountyInfo(): Single<BountyInfoEntity>

    fun getPaytmPhone(): Single<String>

    fun getBountyPostData(userId: String, id: Int): Single<BountyPostDataEntity>

    fun getBountyListing(key: String, endpoint: String): Single<BountyListingEntity>

    /**
     * The image is an OkHttp multipart part, so the caller builds its form name and body before
     * calling.
     */
    fun uploadBountyImage(
        userId: String,
        id: String,
        image: MultipartBody.Part
    ): Single<String>

    fun getFilterValues(parentKey: String, endpoint: String): Single<List<String>>

    /**
     * Both filters and filterArray are nullable, so callers may pass either form of filter
     * criteria, both, or neither.
     */
    fun getFilteredBountyListing(
        filterKey: String,
        listingUrl: String,
        filters: HashMap<String, String>?,
        filterArray: JSONArray?
    ): Single<BountyListingEntity>

    fun submitBountyDetails(
        bountyId: String,
        key: String,
        endpoint: String
    ): Single<String>

    fun linkPaytmPhone(number: String): Single<String>

    fun updateBountyStatus(bountyId: String, status: Int): Single<String>

    fun sendBountyFeedback(filterKey: String, listingUrl: String): Single<String>

    fun voteBounty(id: String, vote: Int): Single<VoteUpdateEntity>

    fun fetchBountyMessage(key: String): Single<String>

    fun postBountyDataResponse(
        bountyId: String,
        key: String,
        viewType1: String,
        viewType: String,
        endpoint: String,
        version: Int,
        from: String

    ): Single<BountyPostDataResponseEntity>
}
