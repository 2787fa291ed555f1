/*
 * Holds the nullable title and view type of one header row in the live-classes feed, and parcels
 * them by hand. writeToParcel writes title and then viewType, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicHeaderViewItem(
        val title: String?,
        override val viewType: Int
) : LiveClassesFeedViewItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        const val type = "course_structure"

        @JvmField
        val CREATOR: Parcelable.Creator<TopicHeaderViewItem> = object : Parcelable.Creator<TopicHeaderViewItem> {
            override fun createFromParcel(parcel: Parcel): TopicHeaderViewItem {
                return TopicHeaderViewItem(
                        parcel.readString(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopicHeaderViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
