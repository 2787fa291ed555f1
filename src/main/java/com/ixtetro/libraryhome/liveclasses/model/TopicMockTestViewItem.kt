/*
 * Carries one mock-test entry of the live-classes feed through an Android Parcel: nullable text,
 * counts and scheduling fields, plus the viewType and searchString it overrides from
 * LiveClassesFeedViewItem. writeToParcel and CREATOR.createFromParcel must move the fields in the
 * same order. Each nullable Int goes as a presence flag, followed by the value only when it is
 * present.
 */
package com.ixtetro.libraryhome.liveclasses.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicMockTestViewItem(
    val text: String?,

    val status: Int?,

    val duration: Int?,

    val liveAt: String?,

    val totalQuestions: Int?,

    val day: Int?,

    val dayText: String?,

    val timeText: String?,

    val mock_test_id: String?,

    override val viewType: Int,

    override val searchString: String

) : LiveClassesFeedViewItem() {
    companion object {
        /**
         * Constant tag for this item kind; it is neither written to nor read from the parcel.
         */
        const val type = "mock-test"
        @JvmField
        val CREATOR: Parcelable.Creator<TopicMockTestViewItem> = object : Parcelable.Creator<TopicMockTestViewItem> {
            // Reads fields in writeToParcel's order, and for each nullable Int reads the flag
            // first and takes a second int only when the flag is non-zero, so a null status uses
            // one int while status 5 uses two, 1 then 5.
            override fun createFromParcel(source: Parcel): TopicMockTestViewItem = TopicMockTestViewItem(
                source.readString(),
                if(source.readInt()!=0)source.readInt() else null,
                if(source.readInt()!=0)source.readInt() else null,
                source.readString(),
                if(source.readInt()!=0)source.readInt() else null,
                if(source.readInt()!=0)source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString())
            override fun newArray(size: Int): Array<TopicMockTestViewItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Any change to field order or to the flag scheme here must be mirrored in createFromParcel,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this?.writeString(text)
        if (status==null){
            this?.writeInt(0)
        }
        else{
            this?.writeInt(1)
            this?.writeInt(status)
        }
        if (duration==null){
            this?.writeInt(0)
        }
        else{
            this?.writeInt(1)
            this?.writeInt(duration)
        }
        this?.writeString(liveAt)
        if (totalQuestions==null){
            this?.writeInt(0)
        }
        else{
            this?.writeInt(1)
            this?.writeInt(totalQuestions)
        }
        if (day==null){
            this?.writeInt(0)
        }
        else{
            this?.writeInt(1)
            this?.writeInt(day)
        }
        this?.writeString(dayText)
        this?.writeString(timeText)
        this?.writeString(mock_test_id)

        this?.writeInt(viewType)
        this?.writeString(searchString)
        Unit
    }
}
