/*
 * Holds premium display metadata, parcelled by hand: an optional image link, an optional title and
 * a list of gradient colour strings. The creator must read the fields in the order writeToParcel
 * writes them: image, title, then list.
 */
package com.ixtetro.domain.newglobalsearch.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PremiumMetaContent(val image_url: String?, val title: String?, val gradient_bg_color: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(image_url)
            writeString(title)
            writeStringList(gradient_bg_color)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumMetaContent> = PremiumMetaContentCreator()
    }

    class PremiumMetaContentCreator : Parcelable.Creator<PremiumMetaContent> {
        override fun createFromParcel(parcel: Parcel): PremiumMetaContent {
            // Throws if the parcel holds null where the list belongs.
            return PremiumMetaContent(parcel.readString(), parcel.readString(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<PremiumMetaContent?> {
            return arrayOfNulls(size)
        }
    }
}
