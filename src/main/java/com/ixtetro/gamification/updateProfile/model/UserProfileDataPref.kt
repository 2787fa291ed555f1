/*
 * Holds a user's profile fields as strings; only imageUrl may be null, and @Keep preserves the
 * names.
 */
package com.ixtetro.gamification.updateProfile.model

import androidx.annotation.Keep

@Keep
data class UserProfileDataPref(
    val userName: String,
    val schoolName: String,
    val email: String,
    val dob: String,
    val pinCode: String,
    val coaching: String,
    val imageUrl: String?
)
