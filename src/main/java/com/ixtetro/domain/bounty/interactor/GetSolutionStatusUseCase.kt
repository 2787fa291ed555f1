package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class GetSolutionStatusUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * Passes the string unchanged to linkPaytmPhone and returns that call's result.
     */
    fun execute(param: String): Single<String> {
        return bountyRepository.linkPaytmPhone(param)
    }
}
