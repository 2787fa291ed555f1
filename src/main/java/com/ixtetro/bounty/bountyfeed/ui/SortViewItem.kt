/*
 * Holds one sort option (display text, value, sort key and a mutable selection flag) and makes it
 * Parcelable by hand; writeToParcel and createFromParcel must keep the same field order, or the
 * fields would be read back into the wrong properties.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SortViewItem(
        val display: String,
        val value: String,
        val sort: String,
        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(value)
        parcel.writeString(sort)
        // The boolean is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortViewItem> {
        override fun createFromParcel(parcel: Parcel): SortViewItem {
            return SortViewItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
