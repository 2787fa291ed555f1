/*
 * Carries a notification's event, title, message, optional image and data string, and passes it
 * between Android components as a Parcelable.
 */
package com.ixtetro.matchquestion.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NotificationInMatchQuestion(
    val event: String,
    val title: String,
    val message: String,
    val image: String?,
    val data: String
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them. Only image may be null; a
     * null in any other position throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcel machinery can find it, and newArray returns a null-filled
     * array.
     */
    companion object CREATOR : Parcelable.Creator<NotificationInMatchQuestion> {
        override fun createFromParcel(parcel: Parcel): NotificationInMatchQuestion {
            return NotificationInMatchQuestion(parcel)
        }

        override fun newArray(size: Int): Array<NotificationInMatchQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
