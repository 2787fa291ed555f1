/*
 * One leaderboard row, made Parcelable by hand. writeToParcel and createFromParcel must keep the
 * same field order, with rank before userId, and isOwn travels as an int.
 */
package com.ixtetro.gamification.leaderboard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GameLeader(
        val profileImage: String?,

        val rank: Int,

        val userId:Int,

        val userName: String,

        val points: String,

        val isOwn : Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameLeader> {
        override fun createFromParcel(parcel: Parcel): GameLeader {
            // Reads the fields in the order they were written. If userName or points was written
            // as null, the !! throws a NullPointerException.
            return GameLeader(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GameLeader?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImage)
        parcel.writeInt(rank)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(points)
        // Written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isOwn) 1 else 0)
    }
}
