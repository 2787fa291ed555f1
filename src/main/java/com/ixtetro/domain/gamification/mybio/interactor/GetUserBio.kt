/*
 * Reads the signed-in student's bio from UserBioRepository; the Single emits the repository's
 * ApiUserBio or its error unchanged.
 */
package com.ixtetro.domain.gamification.mybio.interactor

import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.mybio.repository.UserBioRepository
import io.reactivex.Single

/** The signed-in student's own bio. */
class GetUserBio(private val repository: UserBioRepository) {

    fun execute(): Single<ApiUserBio> = repository.getUserBio()
}
