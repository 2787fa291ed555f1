/*
 * Models one keyed, labelled search filter that holds a mutable list of items and a selection
 * flag, and parcels itself by hand. writeToParcel writes the key, the label, the item count, each
 * item, then the flag. createFromParcel reads them back in that same order, so both sides must
 * change together.
 */
package com.ixtetro.domain.newglobalsearch.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchFilter(
    @SerializedName("key")
    val key: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("list")
    var filters: ArrayList<SearchFilterItem>,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and parcelling all skip it; a
     * filter rebuilt from a parcel starts at false.
     */
    var isExpanded: Boolean = false
    var previousSelectedState: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeString(label)
            // The count tells the reader how many item records follow inline; for example, 3 is
            // followed by three items.
            writeInt(filters.size)
            filters.forEach { it.writeToParcel(parcel, 0) }
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(parcel: Parcel): SearchFilter {
            return parcel.run {
                val key = readString()
                val label = readString()
                val size = readInt()
                val list = ArrayList<SearchFilterItem>(size)
                for (i in 0 until size) {
                    val item = SearchFilterItem.CREATOR.createFromParcel(parcel)
                    list.add(item)
                }
                val isSelected = readInt() != 0
                SearchFilter(
                    key!!,
                    label!!,
                    list,
                    isSelected
                )
            }
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }
}
