/*
 * Holds a list of video tag items plus a view type, and flattens them into a Parcel. It writes the
 * list length, then each tag through its own writeToParcel, then the view type. createFromParcel
 * reads in that same order, so both sides must change together.
 */
package com.ixtetro.youtubeVideoPage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixtetro.libraryhome.liveclasses.model.LiveClassesFeedViewItem

@Keep
data class VideoTagListViewItem(
    val titleList: List<VideoTagViewItem>, override val viewType: Int
) : LiveClassesFeedViewItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so the reader knows how many tag records follow; an empty list
        // writes only 0.
        parcel.writeInt(titleList.size)
        titleList.forEach { item ->
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(viewType)
    }

    companion object CREATOR : Parcelable.Creator<VideoTagListViewItem> {
        override fun createFromParcel(parcel: Parcel): VideoTagListViewItem {
            val size = parcel.readInt()
            val list = ArrayList<VideoTagViewItem>(size)
            for (i in 0 until size) {
                list.add(VideoTagViewItem.createFromParcel(parcel))
            }
            return VideoTagListViewItem(
                titleList = list,
                viewType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoTagListViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
