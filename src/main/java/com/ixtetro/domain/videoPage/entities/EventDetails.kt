/*
 * Carries an optional string-keyed map of values between Android components as a Parcelable.
 * writeToParcel writes a presence flag, the entry count, then each key and value. CREATOR reads
 * that same sequence back, in that order, into an insertion-ordered LinkedHashMap.
 */
package com.ixtetro.domain.videoPage.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EventDetails(val eventMap: Map<String, Any?>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        eventMap?.let {
            // Flag 1 means a count and entries follow; a null map writes only flag 0, so no count
            // is written.
            parcel.writeInt(1)
            val eventMapLength = it.size
            parcel.writeInt(eventMapLength)
            for ((eventKey, eventValue) in it) {
                parcel.writeString(eventKey)
                parcel.writeValue(eventValue)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDetails> {
            override fun createFromParcel(parcel: Parcel): EventDetails {
                // Keys are stored as read from the parcel, a null key included
                var eventMap: MutableMap<String?, Any?>? = null
                // A zero flag leaves the map null; for a two-entry map the reader consumes 1, 2,
                // then a key and a value twice.
                if (parcel.readInt() != 0) {
                    val eventsMapLength = parcel.readInt()
                    eventMap = LinkedHashMap(eventsMapLength)
                    repeat(eventsMapLength) {
                        val eventMapKey = parcel.readString()
                        val eventMapValue = parcel.readValue(Object::class.java.classLoader)
                        eventMap[eventMapKey] = eventMapValue
                    }

                }
                @Suppress("UNCHECKED_CAST")
                return EventDetails(eventMap as Map<String, Any?>?)
            }

            override fun newArray(size: Int): Array<EventDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
