package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep

/** A tab under the video: its key and its title. */
@Keep
data class TabDataEntity(val key: String?, val value: String?)
