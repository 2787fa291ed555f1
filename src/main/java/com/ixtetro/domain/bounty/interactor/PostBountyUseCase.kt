/*
 * Unpacks the pair's elements into getBountyPostData and returns that call's Single unchanged.
 */
package com.ixtetro.domain.bounty.interactor

import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single

class PostBountyUseCase constructor(private val bountyRepository: BountyApi) {
    /**
     * Order matters: first is passed as the string argument and second as the integer.
     */
    fun execute(param: Pair<String, Int>): Single<BountyPostDataEntity> {
        return bountyRepository.getBountyPostData(param.first, param.second)
    }
}
