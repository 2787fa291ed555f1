package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * Not a HomeFeedItem; pageData is the type JsonObject, nullable.
 */
@Keep
data class HomeButtonEntity(
        val text: String,
        val event: String,
        val pageData: JsonObject?
)
