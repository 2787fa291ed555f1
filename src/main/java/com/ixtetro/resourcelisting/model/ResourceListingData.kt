package com.ixtetro.resourcelisting.model

import com.ixtetro.base.RecyclerViewItem

/** A last-level playlist as its page shows it: its rows, its header lines and its id. */
data class ResourceListingData(
    val recyclerItems: List<RecyclerViewItem>?,
    val metaInfo: List<PlayListMetaInfoDataModel>?,
    val playlistId: String?
)

/** A header line of the playlist: icon, text and the playlist it suggests. */
data class PlayListMetaInfoDataModel(
    val icon: String?,
    val title: String?,
    val description: String,
    val suggestionButtonText: String?,
    val suggestionId: String?,
    val suggestionName: String?
)
