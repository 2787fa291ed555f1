package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import e.b.w

class GetSolutionStatusUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * Passes the string unchanged to cancelBounty and returns that call's result.
     */
    fun execute(param: String): w<String> {
        return bountyRepository.cancelBounty(param)
    }
}
