/*
 * Passes the string unchanged to the repository's fetchBountyMessage and returns that call's
 * Single as it is.
 */
package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class GetBountyStatusUseCase constructor(private val bountyRepository: BountyApi) {
    fun execute(param: String): Single<String> {
        return bountyRepository.fetchBountyMessage(param)
    }
}
