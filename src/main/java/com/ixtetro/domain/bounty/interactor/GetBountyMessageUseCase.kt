package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class GetBountyMessageUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * The Unit parameter is ignored; the result comes from getPaytmPhone.
     */
    fun execute(param: Unit): Single<String> {
        return bountyRepository.getPaytmPhone()
    }
}
