package com.ixtetro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The data of a "playlist" app event (AppEvent.data, as JSON): the sheet's title and the chapters
 * or playlists it lists, each opened as a playlist when tapped.
 */
@Keep
data class BottomData(
    @SerializedName("title") val title: String?,
    @SerializedName("list") val list: List<Item>?
) {

    @Keep
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("is_last") val isLast: String?,
        @SerializedName("parent") val parent: String?,
        @SerializedName("resource_type") val resourceType: String?,
        @SerializedName("student_class") val studentClass: String?,
        @SerializedName("subject") val subject: String?,
        @SerializedName("main_description") val mainDescription: String?
    )
}
