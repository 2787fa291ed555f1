package com.ixtetro.gamification.earnedPointsHistory.model

/** The header over the entries of one day; its key is the day's label, which the header shows. */
data class EarnedPointsHistoryHeaderDataModel(
    val primaryKey: String,
    override val layout: Int
) : EarnedPointsBaseFeedViewItem {
    val title: String
        get() = primaryKey
}
