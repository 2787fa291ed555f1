package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.repository.BountyApi
import e.b.w

class GetBountyMessageUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * The Unit parameter is ignored; the result comes from getBountyTerms.
     */
    fun execute(param: Unit): w<String> {
        return bountyRepository.getBountyTerms()
    }
}
