/*
 * Carries an image, a name and a message; each may be null.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class UserDetails(
    val image: String?,
    val name: String?,
    val message: String?
)
