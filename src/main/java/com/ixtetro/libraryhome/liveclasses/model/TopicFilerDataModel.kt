/*
 * Filter option record with display text, value and selection color, tagged by the "filter" type
 * constant.
 */
package com.ixtetro.libraryhome.liveclasses.model

import androidx.annotation.Keep

@Keep
data class TopicFilerDataModel(
    val display: String?,
    val value: String?,
    val selectedColor: String?,
    var isSelected: Boolean
) {

    companion object {
        const val type: String = "filter"
    }
}
