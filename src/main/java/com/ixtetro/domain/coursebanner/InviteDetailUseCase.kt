/*
 * Passes invite detail requests straight to the repository and returns its Single unchanged.
 */
package com.ixtetro.domain.coursebanner

import com.ixtetro.domain.invite.repository.InviteRepository
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity
import io.reactivex.Single

class InviteDetailUseCase(private val inviteRepository: InviteRepository) {

    /**
     * The Unit parameter carries nothing and is not used.
     */
    fun execute(param: Unit): Single<InviteDetailEntity> = inviteRepository.getInviteDetail()

}
