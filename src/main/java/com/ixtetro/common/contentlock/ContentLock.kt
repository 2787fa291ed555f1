package com.ixtetro.common.contentlock

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether an item (a video, a book) is locked for the student, and the subject whose plan unlocks
 * it.
 */
class ContentLock(subject: String?, val isLocked: Boolean?) : Parcelable {

    val subjectName: String? = subject

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectName)
        parcel.writeValue(isLocked)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentLock> {
            override fun createFromParcel(parcel: Parcel) =
                ContentLock(parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

            override fun newArray(size: Int) = arrayOfNulls<ContentLock>(size)
        }
    }
}
