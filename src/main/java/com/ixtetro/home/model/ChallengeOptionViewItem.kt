/*
 * Holds one answer option of a challenge, usable as a feed item and as a Parcelable. writeToParcel
 * writes seven fields that OptionViewItemCreator reads back in the same order, so any field change
 * must update both sides.
 */
package com.ixtetro.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChallengeOptionViewItem(
    val position: Int,
    val optionNumber: String,
    val optionCode: String,
    val optionTitle: String,
    val isAnswer: Int,
    var optionStatus: Int,
    override val viewType: Int
) : HomeFeedViewItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeOptionViewItem> = OptionViewItemCreator()
        const val type = "COTD_OPTION_ITEM"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout: one Int, three Strings, then three Ints. The flags
     * argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(optionNumber)
        parcel.writeString(optionCode)
        parcel.writeString(optionTitle)
        parcel.writeInt(isAnswer)
        // optionStatus is a var, so the value written is whatever it holds at the moment of
        // writing.
        parcel.writeInt(optionStatus)
        parcel.writeInt(viewType)
    }


    class OptionViewItemCreator : Parcelable.Creator<ChallengeOptionViewItem> {
        /**
         * Each readString()!! throws if the read yields null, for example when the parcel layout
         * differs from the one writeToParcel produced.
         */
        override fun createFromParcel(`in`: Parcel): ChallengeOptionViewItem {
            return ChallengeOptionViewItem(
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChallengeOptionViewItem?> {
            return arrayOfNulls(size)
        }

    }
}
