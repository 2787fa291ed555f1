/*
 * Contract for reading and writing the user profile. Unlike the entity's nullable imageUrl, the
 * update requires a non-null imageString and returns a Completable with no value.
 */
package com.ixtetro.domain.editprofile.repository

import com.ixtetro.domain.editprofile.entity.UserProfileDataEntity
import io.reactivex.Completable
import io.reactivex.Single

interface UpdateProfileRepository {

    fun getUserProfile(): Single<UserProfileDataEntity>

    fun updateProfile(userName: String, email: String, school: String, dob: String, pincode: String, coaching: String, imageString: String): Completable

}
