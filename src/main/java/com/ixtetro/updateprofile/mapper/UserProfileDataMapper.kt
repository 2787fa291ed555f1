/*
 * Copies a domain UserProfileDataEntity field by field into UserProfileDataPref; arguments are
 * positional, so their order must match the constructor: name, school, email, dob, pin code,
 * coaching, image URL.
 */
package com.ixtetro.updateprofile.mapper

import com.ixtetro.domain.editprofile.entity.UserProfileDataEntity
import com.ixtetro.gamification.updateProfile.model.UserProfileDataPref

class UserProfileDataMapper {
    fun mapToUserProfileDataPref(srcObject: UserProfileDataEntity): UserProfileDataPref {
        return UserProfileDataPref(
            srcObject.userName,
            srcObject.schoolName,
            srcObject.email,
            srcObject.dob,
            srcObject.pinCode,
            srcObject.coaching,
            srcObject.imageUrl
        )
    }
}
