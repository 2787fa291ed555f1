package com.ixtetro.gamification.earnedPointsHistory.model

/** A row of the earned points history: a date header or an entry; its layout is the row's view type. */
interface EarnedPointsBaseFeedViewItem {
    val layout: Int
}
