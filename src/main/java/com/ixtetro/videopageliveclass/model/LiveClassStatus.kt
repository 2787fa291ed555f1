/*
 * Describes one status tag with its status text, key and selection flag.
 */
package com.ixtetro.videopageliveclass.model

import androidx.annotation.Keep

@Keep
data class LiveClassStatus (
    val status: String,
    val key: String,
    val isSelected: Boolean
) {
    @Keep
    object Status {
        const val DEFAULT: String = "default"
    }
}
