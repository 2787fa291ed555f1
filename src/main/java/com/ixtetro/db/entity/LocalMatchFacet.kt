package com.ixtetro.db.entity

import androidx.annotation.Keep
import com.google.gson.JsonArray

/** A row of match_facet: a filter facet of a cached match answer. */
@Keep
data class LocalMatchFacet(
    val id: Long = 0,
    val chapterAlias: String,
    val data: JsonArray,
    val isSelected: Boolean,
    val matchQuestionId: String
)
