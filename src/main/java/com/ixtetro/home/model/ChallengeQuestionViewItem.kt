/*
 * Holds one challenge question and its answer options as a home feed item, and writes it to and
 * reads it from an Android Parcel. writeToParcel writes the fields in a fixed order, with the
 * option count just before the options. CREATOR.createFromParcel reads them back in exactly that
 * order, so any field added, removed or reordered in one must be mirrored in the other.
 */
package com.ixtetro.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChallengeQuestionViewItem(
    val position: Int,
    val questionId: String,
    val questionTitle: String,
    var isSubmitted: Int,
    var submittedOption: String?,
    val options: List<ChallengeOptionViewItem>,
    val submitUrlEndpoint: String,
    val widgetName: String,
    val resourceType: String,
    override val viewType: Int
) : HomeFeedViewItem, Parcelable {

    companion object {
        const val type = "COTD_OPTION_ITEM"

        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeQuestionViewItem> =
            object : Parcelable.Creator<ChallengeQuestionViewItem> {
                override fun createFromParcel(parcel: Parcel): ChallengeQuestionViewItem {
                    // Each non-null assertion throws if the matching string was written as null;
                    // submittedOption is the only string field that may come back null.
                    return ChallengeQuestionViewItem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        mutableListOf<ChallengeOptionViewItem>().apply {
                            // The count written just before the options decides how many options
                            // are read, and each option reads its own fields through its own
                            // CREATOR, so its write and read order must agree as well.
                            repeat(parcel.readInt()) { add(ChallengeOptionViewItem.CREATOR.createFromParcel(parcel)) }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ChallengeQuestionViewItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(questionId)
        parcel.writeString(questionTitle)
        parcel.writeInt(isSubmitted)
        parcel.writeString(submittedOption)
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(submitUrlEndpoint)
        parcel.writeString(widgetName)
        parcel.writeString(resourceType)
        parcel.writeInt(viewType)
    }
}
