/*
 * Carries one PDF or book record as a search suggestion feed item; isLast and isActive are stored
 * as Int flags, not Booleans.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

@Keep
data class PdfAndBooksEntity(
    val name: String,
    val id: Int,
    val description: String,
    val imageUrl: String,
    val isLast: Int,
    val type: String,
    val resourceType: String,
    val resourcePath: String,
    val `class`: Int,
    val subject: String,
    val isActive: Int
) : SearchSuggestionsFeedItem
