/*
 * Models one matched question in the match list, carrying search data, lock state, optional video
 * playback state and a view type, and lets Android pass it between components through Parcel. The
 * secondary constructor and writeToParcel must stay in step, because each field is written and
 * read at the same position, so adding, removing or reordering a field means changing both.
 * Nullable strings go through writeString directly, while other nullable values get a leading int
 * flag.
 */
package com.ixtetro.matchquestion.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.videoPage.model.VideoResource

@Keep
data class MatchedQuestionsList(
    val index: String,
    val type: String,
    val id: String,
    val score: Float,
    val clazz: String?,
    val difficultyLevel: String?,
    val chapter: String?,
    val questionThumbnail: String,
    val questionThumbnailLocalized: String?,
    val source: MatchedQuestionSource,
    val html: String?,
    val contentLock: ContentLock,
    val resourceType: String,
    val ref: String?,
    val image: String?,
    val videoResource: VideoResource?,
    var isMute: Boolean?,
    var showContinueWatching: Boolean?,
    var currentPosition: Long?,
    val answerId: Long?,
    val partialScore: Int,
    val stringDiffText: String?,
    val stringDiffTextBgColor: String?,
    override var viewType: Int
) : Parcelable, MatchQuestionViewItem {

    /** The search score, as the match page's language section compares it. */
    val matchScore: Float
        get() = score

    /**
     * Rebuilds the object in the order writeToParcel writes it. Each !! read throws if a required
     * string arrived as null, and each flag int decides whether the value after it is read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            MatchedQuestionSource.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            ContentLock.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) VideoResource.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeFloat(score)
        parcel.writeString(clazz)
        parcel.writeString(difficultyLevel)
        parcel.writeString(chapter)
        parcel.writeString(questionThumbnail)
        parcel.writeString(questionThumbnailLocalized)
        // Written with no presence flag, which matches the direct CREATOR reads in the
        // constructor, so source and contentLock must always be non-null.
        source.writeToParcel(parcel, 0)
        parcel.writeString(html)
        contentLock.writeToParcel(parcel, 0)
        parcel.writeString(resourceType)
        parcel.writeString(ref)
        parcel.writeString(image)
        // Presence flag: a null videoResource writes a single 0 and no body, and the constructor's
        // readInt check turns that back into null.
        videoResource?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Each Boolean takes two ints: isMute = false writes 1 then 0, true writes 1 then 1, and
        // null writes only 0.
        isMute?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        showContinueWatching?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Long values use the same flag scheme, so currentPosition = 5000 writes 1 and then the
        // long 5000.
        currentPosition?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        answerId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(partialScore)
        parcel.writeString(stringDiffText)
        parcel.writeString(stringDiffTextBgColor)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Blank text counts as absent, so null, an empty string and whitespace-only html all return
     * false.
     */
    fun isHtmlPresent() :Boolean{
        return (html != null && html.isNotBlank())
    }

    companion object CREATOR : Parcelable.Creator<MatchedQuestionsList> {
        override fun createFromParcel(parcel: Parcel): MatchedQuestionsList {
            return MatchedQuestionsList(parcel)
        }

        override fun newArray(size: Int): Array<MatchedQuestionsList?> {
            return arrayOfNulls(size)
        }
    }

}
