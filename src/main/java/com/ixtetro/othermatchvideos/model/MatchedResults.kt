/*
 * Carries a list of MatchQuestionViewItem entries through a Parcel so it can travel in an Intent
 * or Bundle. writeToParcel stores the list size and then each item with writeValue.
 * MatchedResultsCreator reads them back in that same order, so the two sides must change together.
 */
package com.ixtetro.othermatchvideos.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixtetro.matchquestion.model.MatchQuestionViewItem

import java.util.ArrayList

@Keep
data class MatchedResults(val matchedResults: List<MatchQuestionViewItem>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many values follow.
        dest.writeInt(matchedResults.size)
        for (answer in matchedResults) {
            dest.writeValue(answer)
        }
    }

    companion object {
        @JvmField
        val CREATOR = MatchedResultsCreator()
    }

    class MatchedResultsCreator : Parcelable.Creator<MatchedResults> {
        override fun createFromParcel(source: Parcel): MatchedResults {
            val n = source.readInt()
            val a = ArrayList<MatchQuestionViewItem>(n)
            for (i in 0 until n) {
                // The cast to a non-null type throws if a stored value comes back null or as
                // another type.
                val answer =
                    source.readValue(MatchQuestionViewItem::class.java.classLoader) as MatchQuestionViewItem
                a.add(answer)
            }
            return MatchedResults(a)
        }

        override fun newArray(size: Int): Array<MatchedResults?> {
            return arrayOfNulls(size)
        }
    }
}
