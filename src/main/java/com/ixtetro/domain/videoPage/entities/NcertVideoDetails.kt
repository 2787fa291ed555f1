/*
 * Holds a video experiment flag, a title and playlist fields, which Gson reads by their serialized
 * names and Android passes between components as a Parcelable. The nullable flag is written as a
 * presence int and then a 0/1 value, followed by the title and both playlist strings. CREATOR
 * reads the fields back in that same order.
 */
package com.ixtetro.domain.videoPage.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NcertVideoDetails(@SerializedName("ncert_video_experiment") val ncertVideoExperiment: Boolean?,
                             @SerializedName("ncert_video_title") val ncertVideoTitle: String?,
                             @SerializedName("ncert_playlist_id") val ncertPlaylistId: String,
                             @SerializedName("ncert_playlist_type") val ncertPlaylistType: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag writes a single 0, so true becomes 1 then 1, and false becomes 1 then 0.
        ncertVideoExperiment?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(ncertVideoTitle)
        parcel.writeString(ncertPlaylistId)
        parcel.writeString(ncertPlaylistType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NcertVideoDetails> {
            override fun createFromParcel(parcel: Parcel): NcertVideoDetails {
                return NcertVideoDetails(
                        if (parcel.readInt() != 0)
                            parcel.readInt().let { it != 0 }
                        else null,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        )
            }

            override fun newArray(size: Int): Array<NcertVideoDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
