package com.ixtetro.data.remote.models.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One option of the top options widget (the database's top_option_widget_item row): it travels
 * to TopOptionsActivity in the intent, so it is Parcelable.
 */
data class TopOptionWidgetItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("deeplink") val deeplink: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(deeplink)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopOptionWidgetItem> {
        override fun createFromParcel(parcel: Parcel) = TopOptionWidgetItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TopOptionWidgetItem>(size)
    }
}
