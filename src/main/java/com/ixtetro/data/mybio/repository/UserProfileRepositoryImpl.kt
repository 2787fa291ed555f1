package com.ixtetro.data.mybio.repository

import com.ixtetro.data.mybio.network.UserBioService
import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.userProfile.repository.UserProfileRepository
import com.ixtetro.utils.StudentPrefs
import io.reactivex.Single

/** Profiles read through the bio service's per-student path: the own one under the stored student id. */
class UserProfileRepositoryImpl(private val userBioService: UserBioService) : UserProfileRepository {

    override fun getUserProfile(): Single<ApiUserBio> = getOthersUserProfile(StudentPrefs.getStudentId())

    override fun getOthersUserProfile(studentId: String): Single<ApiUserBio> =
        userBioService.getUserBio(studentId).map { it.data }
}
