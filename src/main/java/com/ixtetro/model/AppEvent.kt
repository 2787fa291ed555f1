package com.ixtetro.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A row of the events table: an in-app event the server sent (a dialog to show on a screen, named
 * by trigger, of the kind named by event), with its status.
 */
@Keep
data class AppEvent(
    val id: Long?,
    val event: String,
    val status: String,
    val title: String,
    val message: String,
    val image: String,
    val button_text: String,
    val data: String?,
    val sub_title: String?,
    val trigger: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(event)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeString(button_text)
        parcel.writeString(data)
        parcel.writeString(sub_title)
        parcel.writeString(trigger)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppEvent> {
        override fun createFromParcel(parcel: Parcel): AppEvent = AppEvent(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<AppEvent?> = arrayOfNulls(size)
    }
}
