package com.ixtetro.domain.newglobalsearch.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One value of a search filter (a class, a subject, a chapter ...). [display] is its label, [value]
 * what the search request sends; the flags hold the user's choice and whether it can be chosen.
 */
@Keep
data class SearchFilterItem(
    @get:JvmName("display")
    @SerializedName("display")
    val display: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    @SerializedName("is_disabled")
    var isDisabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /** createFromParcel reads the fields back in this order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterItem> {
        override fun createFromParcel(parcel: Parcel): SearchFilterItem = SearchFilterItem(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SearchFilterItem?> = arrayOfNulls(size)
    }
}
