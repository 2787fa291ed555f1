package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

/** An item of a search answer's result or trending lists. */
@Keep
interface SearchListItem

/** A tab of the search answer: its key, its title and the filters it offers. */
@Keep
data class SearchTabsEntity(
    val key: String,
    val description: String,
    val filterList: List<SearchFilter>?
)

/** The faculty on a result's thumbnail. */
@Keep
data class SearchImageInfo(
    val facultyImage: String?,
    val facultyTitle: String?
)
