package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The revamped playlist page; its header is the part that the app shows.
 */
class RevampPlayList {
    data class LibHeader(
        @field:SerializedName("header_image_url") val headerImageUrl: String? = null,
        @field:SerializedName("header_title") val headerTitle: String? = null
    )
}
