package com.ixtetro.ui.games

import com.google.gson.annotations.SerializedName

/**
 * API model of the games list (`/v1/games/list`): the games and, per game, the fields the rows read.
 */
data class GamesData(
    @field:SerializedName("list") val list: List<Data>? = null
) {
    data class Data(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("title") val title: String = "",
        @field:SerializedName("image_url") val imageUrl: String? = null,
        @field:SerializedName("url") val url: String? = null
    )
}
