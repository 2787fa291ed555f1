/*
 * Describes one intro item by its type, video and question id strings.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

@Keep
data class IntroEntity(
    val type: String,
    val video: String,
    val questionId: String
)
