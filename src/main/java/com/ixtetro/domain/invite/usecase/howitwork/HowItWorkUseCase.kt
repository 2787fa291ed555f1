/*
 * Forwards the how-it-works request to the invite repository without mapping, so its result and
 * any error pass through unchanged.
 */
package com.ixtetro.domain.invite.usecase.howitwork

import com.ixtetro.domain.invite.repository.InviteRepository
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import io.reactivex.Single

class HowItWorkUseCase(private val inviteRepository: InviteRepository) {

    fun execute(param: Unit): Single<InviteHowItWorkEntity> {
        return inviteRepository.getHowItWork()
    }
}
