/*
 * Carries one video entry of the live-classes feed through an Android Parcel and back: its topic
 * list, an optional string map and the viewType it overrides. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. topicList is sent as a string list, and
 * pageData as a presence flag, an entry count, then alternating keys and values.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class VideoViewItem(
    val type: String,

    val title: String,

    val status: Int,

    val qId: String,

    val youtubeId: String,

    val imageUrl: String,

    val duration: String,

    val liveAt: String,

    val dayText: String,

    val timeText: String,

    val resourceType: String,

    val topicList: List<String>,

    val pageData: HashMap<String, String>?,

    val event: String?,

    override val viewType: Int
) : LiveClassesFeedViewItem() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoViewItem> = object : Parcelable.Creator<VideoViewItem> {

            override fun createFromParcel(source: Parcel): VideoViewItem = VideoViewItem(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if(source.readInt()!=0){
                    // The map is presized from the written count and filled by reading a key and
                    // then its value for each entry, matching how writeToParcel emits them.
                    val size = source.readInt()
                    val map = HashMap<String,String>(size)
                    for (i in 0..size - 1) {
                        map[source.readString()] = source.readString()
                    }
                    map
                }else null,
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<VideoViewItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this?.writeString(type)
        this?.writeString(title)
        this?.writeInt(status)
        this?.writeString(qId)
        this?.writeString(youtubeId)
        this?.writeString(imageUrl)
        this?.writeString(duration)
        this?.writeString(liveAt)
        this?.writeString(dayText)
        this?.writeString(timeText)
        this?.writeString(resourceType)
        this?.writeStringList(topicList)
        if (pageData==null){
            this?.writeInt(0)
        }
        else{
            // A map {a=1, b=2} is written as 1, 2, a, 1, b, 2, while a null map writes only 0, so
            // the reader skips both the count and the entries.
            this?.writeInt(1)
            this?.writeInt(pageData.size)
            pageData.entries.forEach {
                this?.writeString(it.key)
                this?.writeString(it.value)
            }
        }
        this?.writeString(event)
        this?.writeInt(viewType)
        // The trailing Unit makes the with block, and so writeToParcel, yield Unit instead of the
        // nullable result of the last safe call.
        Unit
    }
}
