/*
 * Groups a titled list of feed items into one Parcelable row, and the list may nest any
 * LiveClassesFeedViewItem subtype. Each child is written with writeParcelable, which records the
 * child's class so that CREATOR can rebuild the right subtype through that type's own creator. A
 * 1/0 marker and a count come before the children, so a null list survives the round trip.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicListViewItem(
        val title: String?,
        val list: List<LiveClassesFeedViewItem>?,
        override val viewType: Int
) : LiveClassesFeedViewItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        list?.let {
            parcel.writeInt(1)
            val size = it.size
            parcel.writeInt(size)
            for (item in it) {
                parcel.writeParcelable(item, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicListViewItem> = object : Parcelable.Creator<TopicListViewItem> {
            override fun createFromParcel(parcel: Parcel): TopicListViewItem {
                return TopicListViewItem(
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            parcel.readInt().let {
                                ArrayList<LiveClassesFeedViewItem>(it).also { list ->
                                    repeat(it) {
                                        // This class's class loader is passed so that the nested
                                        // item classes can be found when the list is read back.
                                        list.add(parcel.readParcelable(TopicListViewItem::class.java.classLoader) as LiveClassesFeedViewItem)
                                    }
                                }
                            }
                        } else {
                            null
                        },
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopicListViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
