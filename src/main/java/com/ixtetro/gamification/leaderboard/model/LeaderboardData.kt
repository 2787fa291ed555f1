/*
 * Carries both leader lists inside a Bundle or an Intent as a Parcelable.
 */
package com.ixtetro.gamification.leaderboard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The two boards that the leaderboard's tabs show: all days and today. */
@Keep
data class LeaderboardData(
        val allLeaders: List<GameLeader>,
        val dailyLeaders: List<GameLeader>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LeaderboardData> {
        /**
         * Reads the lists in the order writeToParcel writes them, all days first and then today.
         * GameLeader's companion serves as the element creator.
         */
        override fun createFromParcel(parcel: Parcel): LeaderboardData =
                LeaderboardData(parcel.createTypedArrayList(GameLeader)!!, parcel.createTypedArrayList(GameLeader)!!)

        override fun newArray(size: Int): Array<LeaderboardData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(allLeaders)
        parcel.writeTypedList(dailyLeaders)
    }
}
