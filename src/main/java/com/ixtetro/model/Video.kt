package com.ixtetro.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.model.VideoEntity
import com.ixtetro.videoPage.model.VideoResource

/**
 * A video that a list item or a dialog plays inline: its question, its resources in the order they
 * are tried, and the position reached, which a full screen player hands back.
 */
@Keep
data class Video(
    val questionId: String?,
    val autoPlay: Boolean,
    var viewId: String?,
    val videoResources: List<VideoResource>?,
    var videoPosition: Long,
    val source: String? = null,
    val showFullScreen: Boolean = false,
    val aspectRatio: String? = null,
    val videoPage: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.createTypedArrayList(VideoResource.CREATOR),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeString(viewId)
        parcel.writeTypedList(videoResources)
        parcel.writeLong(videoPosition)
        parcel.writeString(source)
        parcel.writeInt(if (showFullScreen) 1 else 0)
        parcel.writeString(aspectRatio)
        parcel.writeString(videoPage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video = Video(parcel)

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)

        /** The inline video of a list item's domain entity, from its start; null when it has none. */
        fun from(entity: VideoEntity?): Video? = entity?.let {
            Video(it.questionId, it.autoPlay, it._viewId, it.videoResources, 0L,
                showFullScreen = it.showFullScreen ?: false, aspectRatio = it.ratio)
        }
    }
}
