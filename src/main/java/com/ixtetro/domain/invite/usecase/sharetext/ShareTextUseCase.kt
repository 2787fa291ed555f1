/*
 * Fetches the invite share text straight from the repository; the Unit parameter is ignored.
 */
package com.ixtetro.domain.invite.usecase.sharetext

import com.ixtetro.domain.invite.repository.InviteRepository
import io.reactivex.Single

class ShareTextUseCase(private val inviteRepository: InviteRepository) {

    fun execute(param: Unit): Single<String> {
        return inviteRepository.getShareText()
    }
}
