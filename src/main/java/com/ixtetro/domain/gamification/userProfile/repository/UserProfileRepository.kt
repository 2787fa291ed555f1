package com.ixtetro.domain.gamification.userProfile.repository

import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import io.reactivex.Single

/** Students' profiles: the signed-in student's own, and another student's by their id. */
interface UserProfileRepository {

    fun getUserProfile(): Single<ApiUserBio>

    fun getOthersUserProfile(studentId: String): Single<ApiUserBio>
}
