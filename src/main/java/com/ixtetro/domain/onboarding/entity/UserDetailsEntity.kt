/*
 * Holds image, name and message, each nullable, so readers must handle absent values.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class UserDetailsEntity(
        val image: String?,
        val name: String?,
        val message: String?
)
