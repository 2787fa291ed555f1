/*
 * A filter option with an id, a label and a mutable selection flag. It is read from JSON by its
 * Gson names and passed between Android components as a Parcelable.
 */
package com.ixtetro.course.widgets

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class NotesFilterItem(
    @SerializedName("filter_id")
    val id: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("is_selected")
    var isSelected: Boolean = false
) : WidgetData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // The boolean is written as an int (1 for true), and the creator treats any nonzero value
        // as true. Fields must be read back in the order they are written.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class ItemCreator : Parcelable.Creator<NotesFilterItem> {
        override fun createFromParcel(parcel: Parcel): NotesFilterItem {
            return NotesFilterItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(i: Int): Array<NotesFilterItem?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotesFilterItem> = ItemCreator()
    }
}
