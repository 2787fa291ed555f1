package com.ixtetro.orientation.model

import android.os.Parcel
import android.os.Parcelable

/** How the video page's related live classes are laid out: a list down the page or a row across it. */
enum class CardsOrientation : Parcelable {
    VERTICAL,
    HORIZONTAL;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardsOrientation> {
        override fun createFromParcel(parcel: Parcel): CardsOrientation = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<CardsOrientation?> = arrayOfNulls(size)
    }
}
