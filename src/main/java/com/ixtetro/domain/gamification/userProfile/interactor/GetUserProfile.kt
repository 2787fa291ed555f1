/*
 * Asks UserProfileRepository for the signed-in student's profile, as the same ApiUserBio that a
 * bio read returns.
 */
package com.ixtetro.domain.gamification.userProfile.interactor

import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository
import io.reactivex.Single

/** The signed-in student's own profile. */
class GetUserProfile(private val repository: UserProfileRepository) {

    /**
     * No id is taken; the repository picks the signed-in student.
     */
    fun execute(): Single<ApiUserBio> = repository.getUserProfile()
}
