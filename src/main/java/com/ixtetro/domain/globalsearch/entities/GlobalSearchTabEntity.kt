package com.ixtetro.domain.globalsearch.entities

import androidx.annotation.Keep

/**
 * Kept from shrinking so its field names survive.
 */
@Keep
data class GlobalSearchTabEntity(
    val description: String,
    val key: String
)
