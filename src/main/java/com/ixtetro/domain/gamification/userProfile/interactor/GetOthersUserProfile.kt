/*
 * Asks UserProfileRepository for another student's profile and returns its Single unchanged,
 * errors included.
 */
package com.ixtetro.domain.gamification.userProfile.interactor

import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository
import io.reactivex.Single

/** Another student's profile, by their student id. */
class GetOthersUserProfile(private val repository: UserProfileRepository) {

    /**
     * studentId is passed on unchecked; a blank id reaches the repository as is.
     */
    fun execute(studentId: String): Single<ApiUserBio> = repository.getOthersUserProfile(studentId)
}
