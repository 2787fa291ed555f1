/*
 * One grid entry; @Keep stops shrinkers from removing or renaming these fields.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
data class ExamItemEntity(
        val id: String,
        val image: String,
        val name: String,
        val display: String
) : HomeFeedItem {
    companion object {
        /**
         * One class serves both grid modes, and these two tags tell them apart.
         */
        const val grid_multi_list_type = "GRID_MULTI_SELECT_ITEM"
        const val grid_single_list_type = "GRID_SINGLE_SELECT_ITEM"
    }
}
