/*
 * Base Parcelable feed item with a default viewType of 0 and an empty searchString, both open to
 * override. It parcels no field data, only a single marker int, and reading rebuilds a plain base
 * instance.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class LiveClassesFeedViewItem : Parcelable {

    open val viewType: Int = 0

    open val searchString: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a nonzero marker so createFromParcel rebuilds an item rather than null.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LiveClassesFeedViewItem> {

        /**
         * Reads exactly the one int that writeToParcel writes, so the two must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): LiveClassesFeedViewItem? {
            // A written 0 marks a null item
            return if (parcel.readInt() != 0) LiveClassesFeedViewItem() else null
        }

        override fun newArray(size: Int): Array<LiveClassesFeedViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
