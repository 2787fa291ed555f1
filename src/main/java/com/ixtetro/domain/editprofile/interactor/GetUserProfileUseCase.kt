/*
 * Use case that fetches the stored user profile by delegating straight to the repository. The Unit
 * parameter is ignored and only keeps the execute signature uniform.
 */
package com.ixtetro.domain.editprofile.interactor

import com.ixtetro.domain.editprofile.entity.UserProfileDataEntity
import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository
import io.reactivex.Single

class GetUserProfileUseCase(
        private val updateProfileRepository: UpdateProfileRepository) {

    fun execute(param: Unit): Single<UserProfileDataEntity> {
        return updateProfileRepository.getUserProfile()
    }
}
