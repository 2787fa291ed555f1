package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.google.gson.n

/**
 * Not a HomeFeedItem; pageData is the type n, nullable.
 */
@Keep
data class HomeButtonEntity(
        val text: String,
        val event: String,
        val pageData: n?
)
