/*
 * Holds one course tab parsed from JSON by Gson, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle id, title, showSearch and
 * deeplink in the same order, or the fields read back will shift.
 */
package com.ixtetro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseTabItem(@SerializedName("id")
                         val id: String?,
                         @SerializedName("text")
                         val title: String?,
                         @SerializedName("show_search")
                         val showSearch: Boolean?,
                         @SerializedName("deeplink")
                         val deeplink: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. For showSearch, a marker of 0 gives
     * null and no second int is read, while a marker of 1 followed by 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Presence marker first, then the value when present
        if (showSearch != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showSearch) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when it rebuilds items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CourseTabItem> {
        override fun createFromParcel(parcel: Parcel): CourseTabItem {
            return CourseTabItem(parcel)
        }

        override fun newArray(size: Int): Array<CourseTabItem?> {
            return arrayOfNulls(size)
        }
    }


}
