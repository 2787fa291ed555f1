package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A row of offline_ocr: text read from an image asked while offline, keyed by its time stamp. */
@Keep
data class LocalOfflineOcr(
    val ts: Long,
    val ocr: String,
    val imageUri: String?
)
