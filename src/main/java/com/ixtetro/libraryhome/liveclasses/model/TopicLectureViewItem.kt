/*
 * Carries one lecture row of the live-classes feed and parcels it by hand: its text, schedule
 * fields, course ids, event name, page data map, view type and search string. writeToParcel writes
 * the fields in declaration order, putting a 1/0 presence marker before each nullable Int and
 * before the map. CREATOR reads the same sequence back, so any field that is added or reordered
 * must change in both places together.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicLectureViewItem(
        val text: String?,
        val status: Int?,
        val duration: Int?,
        val liveAt: String?,
        val day: Int?,
        val dayText: String?,
        val timeText: String?,
        val courseId: Int,
        val courseDetailsId: Int,
        val event: String?,
        val pageData: HashMap<String, String>?,
        override val viewType: Int,
        override val searchString: String

) : LiveClassesFeedViewItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Presence marker: a 1 followed by the value, or a lone 0 for null. For example, status 3
        // writes 1, 3, while a null status writes just 0. createFromParcel reads the marker before
        // it decides whether to read a value.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(liveAt)
        if (day != null) {
            parcel.writeInt(1)
            parcel.writeInt(day)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dayText)
        parcel.writeString(timeText)
        // courseId and courseDetailsId are non-null, so they are written without a marker.
        parcel.writeInt(courseId)
        parcel.writeInt(courseDetailsId)
        parcel.writeString(event)
        // The map is written as a marker, then the entry count, then a key string and a value
        // string for each entry. For example, a map holding a=x writes 1, 1, "a", "x".
        if (pageData != null) {
            parcel.writeInt(1)
            val size = pageData.size
            parcel.writeInt(size)
            for ((key, value) in pageData) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(viewType)
        parcel.writeString(searchString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val type = "lecture"

        @JvmField
        val CREATOR: Parcelable.Creator<TopicLectureViewItem> = object : Parcelable.Creator<TopicLectureViewItem> {
            override fun createFromParcel(parcel: Parcel): TopicLectureViewItem {
                return TopicLectureViewItem(
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            parcel.readInt().let {
                                HashMap<String, String>(it).also { hashMap ->
                                    repeat(it) {
                                        // Keys and values are cast to non-null String, so a null
                                        // read here throws instead of putting a null into the map.
                                        hashMap[parcel.readString() as String] = parcel.readString() as String
                                    }
                                }
                            }
                        } else {
                            null
                        },
                        parcel.readInt(),
                        parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<TopicLectureViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
