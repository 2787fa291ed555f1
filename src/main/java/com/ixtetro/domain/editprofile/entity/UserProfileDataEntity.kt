/*
 * Immutable profile record in which only imageUrl may be null, so every other field must be
 * supplied.
 */
package com.ixtetro.domain.editprofile.entity

import androidx.annotation.Keep

@Keep
data class UserProfileDataEntity(
    val userName: String,
    val schoolName: String,
    val email: String,
    val dob: String,
    val pinCode: String,
    val coaching: String,
    val imageUrl: String?
)
