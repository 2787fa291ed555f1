/*
 * Grid list entry for the home feed that can travel through a Parcel; writeToParcel and
 * GridListViewItemCreator must keep the same field order, since a Parcel stores values by position
 * and has no field names.
 */
package com.ixtetro.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GridListViewItem(
    val id: String,
    val image: String,
    val name: String,
    val display: String,
    var isChecked: Boolean,
    val isOtherListItem: Boolean,
    var isSelected: Boolean = false,
    override val viewType: Int
) : HomeFeedViewItem, Parcelable {

    companion object {
        const val type = "GRID_LIST_ITEM"

        @JvmField
        val CREATOR: Parcelable.Creator<GridListViewItem> = GridListViewItemCreator()
    }


    class GridListViewItemCreator : Parcelable.Creator<GridListViewItem> {
        /**
         * Reads four strings, then three booleans stored as ints (any non-zero value is true),
         * then viewType; a null string would throw on the !! call.
         */
        override fun createFromParcel(parcel: Parcel): GridListViewItem {
            return GridListViewItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GridListViewItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(display)
        // Booleans are written as 1 or 0; for example, isChecked true writes 1, and the creator
        // reads that back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isOtherListItem) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(viewType)
    }
}
