/*
 * Carries a matched question's answer details between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order. The secondary constructor, reached through
 * CREATOR, reads them back in that same order. Adding, removing or reordering a field therefore
 * has to change both sides together, or every later value is read into the wrong field.
 */
package com.ixtetro.matchquestion.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** What a matched question shows about its answer: its text, subject, counts, language and duration. */
@Keep
data class MatchedQuestionSource(
    val ocrText: String,
    val katexOcrText: String?,
    val renderKatex: Boolean?,
    val subject: String,
    val likeCount: Int,
    val shareCount: Int,
    val bgColor: String,
    val isLiked: Boolean,
    val duration: Int,
    val views: String,
    val sharingMessage: String,
    val videoLanguage: String,
    val thumbnailLanguage: String,
    val isExactMatch: Boolean?
) : Parcelable {

    /** Read back in the order writeToParcel writes; nullable values carry a presence int first. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Strings go in as they are. A null is written only for katexOcrText, the one nullable String
     * the constructor reads without !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ocrText)
        parcel.writeString(katexOcrText)
        // A nullable Boolean takes a presence int, then its value when set. For example,
        // renderKatex = false writes 1 then 0, true writes 1 then 1, and null writes a single 0.
        renderKatex?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(subject)
        parcel.writeInt(likeCount)
        parcel.writeInt(shareCount)
        parcel.writeString(bgColor)
        // A plain Boolean is a single int, 1 or 0, read back as != 0.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeString(views)
        parcel.writeString(sharingMessage)
        parcel.writeString(videoLanguage)
        parcel.writeString(thumbnailLanguage)
        // This uses the same presence-then-value pair as renderKatex. It is the last value
        // written, matching the constructor's last argument.
        isExactMatch?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR because the framework looks up the Parcelable creator by that name when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MatchedQuestionSource> {
        override fun createFromParcel(parcel: Parcel): MatchedQuestionSource = MatchedQuestionSource(parcel)

        /**
         * Entries start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MatchedQuestionSource?> = arrayOfNulls(size)
    }
}
