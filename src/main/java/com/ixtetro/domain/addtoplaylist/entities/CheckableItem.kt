package com.ixtetro.domain.addtoplaylist.entities

/**
 * An entry of the add-to-playlist list: the text its check box shows.
 */
data class CheckableItem(
    val show: String? = null
)
