/*
 * Profile display data for a user; @Keep protects it from code shrinking, and both subscription
 * fields may be null.
 */
package com.ixtetro.common

import androidx.annotation.Keep

@Keep
data class UserProfileData(
    val name: String,
    val level: String,
    val profileImage: String,
    val bannerImage: String,
    val subscriptionStatus: Boolean?,
    val subscriptionImageUrl: String?
)
