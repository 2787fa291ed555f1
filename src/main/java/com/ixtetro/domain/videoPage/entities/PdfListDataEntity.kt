/*
 * Wraps a list whose element type is left unspecified.
 */
package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep

@Keep
data class PdfListDataEntity(
        val list: List<*>
)
