/*
 * Passes an id, a type and a text to the bounty repository's submitBountyDetails and returns the
 * resulting Single, with no checks or scheduling added.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class BountyReportSpamUseCase(private val bountyRepository: BountyApi) {

    @Keep
    data class Param(
            val id: String,
            val type: String,
            val text: String
    )

    fun execute(param: Param): Single<String> {
        return bountyRepository.submitBountyDetails(param.id, param.type, param.text)
    }
}
