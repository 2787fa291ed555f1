/*
 * Use case that sends profile edits. Callers pack the fields into Param, and execute unpacks them
 * into one repository call whose Completable reports only success or failure.
 */
package com.ixtetro.domain.editprofile.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository
import io.reactivex.Completable

class UpdateProfileUseCase(private val updateProfileRepository: UpdateProfileRepository) {

    @Keep
    class Param(
        val userName: String,
        val email: String,
        val school: String,
        val dob: String,
        val pincode: String,
        val coaching: String,
        val imageString: String
    )

    fun execute(param: Param): Completable {
        /**
         * Argument order matters because all seven values are Strings. Param and the repository
         * list them in the same order, so reordering either side would swap values without any
         * compile error.
         */
        return updateProfileRepository.updateProfile(
            param.userName,
            param.email,
            param.school,
            param.dob,
            param.pincode,
            param.coaching,
            param.imageString
        )
    }
}
