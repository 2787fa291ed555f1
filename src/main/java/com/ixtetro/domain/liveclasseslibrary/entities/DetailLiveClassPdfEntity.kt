package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep

/** A PDF of a class: its title, thumbnail and link. */
@Keep
data class DetailLiveClassPdfEntity(
    val text: String?,
    val thumbnail: String?,
    val link: String?
)
