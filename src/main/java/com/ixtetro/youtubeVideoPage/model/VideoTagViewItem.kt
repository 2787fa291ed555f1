/*
 * Feed item holding a tag title, a question id and a view type. They are written to a Parcel as
 * two strings and an int, and read back in that same order.
 */
package com.ixtetro.youtubeVideoPage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixtetro.libraryhome.liveclasses.model.LiveClassesFeedViewItem

@Keep
data class VideoTagViewItem(
    val title: String,
    val questionId: String,
    override val viewType: Int
) : LiveClassesFeedViewItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(questionId)
        parcel.writeInt(viewType)
    }

    companion object CREATOR : Parcelable.Creator<VideoTagViewItem> {
        override fun createFromParcel(parcel: Parcel): VideoTagViewItem {
            return VideoTagViewItem(
                title = parcel.readString()!!,
                questionId = parcel.readString()!!,
                viewType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoTagViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
