/*
 * Bundles the student id, token, username, new-user flag, onboarding video and a mutable
 * IntroEntity list.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

@Keep
data class VerifyUserEntity(
    val studentId: String,
    val token: String,
    val onboardingVideo: String,
    val intro: MutableList<IntroEntity>,
    val studentUsername: String,
    val isNewUser: Boolean
)
