package com.ixtetro.data.search.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.newglobalsearch.entities.SearchPlaylistEntity
import com.ixtetro.domain.newglobalsearch.entities.SearchTabsEntity

/** The answer to a search: its id, its tabs (with their filters) and the results of every tab. */
@Keep
data class ApiSearchResults(
    @SerializedName("search_id") val searchId: String?,
    @SerializedName("tabs") val tabs: List<SearchTabsEntity>?,
    @SerializedName("list") val list: List<SearchPlaylistEntity>?,
    @SerializedName("is_vip_user") val isVipUser: Boolean?
)

/** A block of the search landing page: its header, the kind of its rows and the rows. */
@Keep
data class ApiTrendingSearchBlock(
    @SerializedName("header") val header: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("playlist") val playlist: List<SearchPlaylistEntity>?
)
