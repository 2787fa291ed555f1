package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import e.b.w

class GetBountyStatusUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * Passes the string unchanged to fetchBountyMessage; the result is that call's output.
     */
    fun execute(param: String): w<String> {
        return bountyRepository.fetchBountyMessage(param)
    }
}
