/*
 * Passes a playable resource between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must agree field by field and in the same order. The nullable nested values
 * (drop-down list, time-shift resource, offset) are preceded by a 1/0 presence int so the reader
 * knows whether to read them. Nullable strings go straight through writeString/readString, which
 * carry null themselves.
 */
package com.ixtetro.videoPage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A playable resource handed to the players and the video page; isPlayed marks the resources that
 * a player has already gone through.
 */
@Keep
data class VideoResource(
    val resource: String,
    val drmScheme: String?,
    val drmLicenseUrl: String?,
    val mediaType: String?,
    var isPlayed: Boolean,
    val dropDownList: List<PlayBackData>?,
    val timeShiftResource: PlayBackData?,
    val offset: Long?,
    val videoName: String? = null
) : Parcelable {

    /**
     * An alternative stream for the drop-down list or time shift, written inside the parent's
     * parcel.
     */
    @Keep
    data class PlayBackData(
        val resource: String,
        val drmScheme: String?,
        val drmLicenseUrl: String?,
        val mediaType: String?,
        val display: String?
    ) : Parcelable {

        /**
         * Reads fields in write order. Resource is read with !!, so a parcel holding null there
         * throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(resource)
            parcel.writeString(drmScheme)
            parcel.writeString(drmLicenseUrl)
            parcel.writeString(mediaType)
            parcel.writeString(display)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PlayBackData> {
            override fun createFromParcel(parcel: Parcel): PlayBackData = PlayBackData(parcel)

            override fun newArray(size: Int): Array<PlayBackData?> = arrayOfNulls(size)
        }
    }

    /** Read back in the order writeToParcel writes; nullable values carry a presence int first. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.createTypedArrayList(PlayBackData.CREATOR) else null,
        if (parcel.readInt() != 0) PlayBackData.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource)
        parcel.writeString(drmScheme)
        parcel.writeString(drmLicenseUrl)
        parcel.writeString(mediaType)
        // Written as 1/0 because the reader takes any non-zero int as true.
        parcel.writeInt(if (isPlayed) 1 else 0)
        dropDownList?.let {
            parcel.writeInt(1)
            // Paired with createTypedArrayList(PlayBackData.CREATOR) on the read side.
            parcel.writeTypedList(it)
        } ?: parcel.writeInt(0)
        timeShiftResource?.let {
            parcel.writeInt(1)
            // Written with no type marker, so the reader must call CREATOR.createFromParcel
            // directly rather than readParcelable.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        offset?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // videoName is written last and read last; a new field must be appended at the same spot
        // on both sides.
        parcel.writeString(videoName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoResource> {
        override fun createFromParcel(parcel: Parcel): VideoResource = VideoResource(parcel)

        override fun newArray(size: Int): Array<VideoResource?> = arrayOfNulls(size)
    }
}
