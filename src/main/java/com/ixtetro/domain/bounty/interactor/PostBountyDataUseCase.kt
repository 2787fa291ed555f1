/*
 * Sends a bounty post through postBountyDataResponse and returns the response entity Single; each
 * Param field is forwarded by position without conversion.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class PostBountyDataUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val id: String,
            val subject: String,
            val chapter: String,
            val exam: String,
            val bountyAmount: String,
            val isReupload: Int,
            val questionId: String
    )

    /**
     * The argument order here must match postBountyDataResponse; swapping same-typed String fields
     * such as subject and chapter would still compile but would send the wrong values.
     */
    fun execute(param: Param): Single<BountyPostDataResponseEntity> {
        return bountyRepository.postBountyDataResponse(param.id, param.subject
                , param.chapter, param.exam, param.bountyAmount, param.isReupload, param.questionId)
    }
}
