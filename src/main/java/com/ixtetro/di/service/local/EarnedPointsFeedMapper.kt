/*
 * Turns earned-points history entities into one flat feed list. Entries are sorted newest first,
 * then grouped by a relative date label. Each group is emitted as a header item followed by its
 * entries. The mapping method declares ParseException, so callers must handle it.
 */
package com.ixtetro.di.service.local

import com.ixtetro.R
import com.ixtetro.domain.gamification.earnedPointsHistory.entity.EarnedPointsHistoryListEntity
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsBaseFeedViewItem
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryHeaderDataModel
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryListDataModel
import com.ixtetro.utils.DateHelper
import java.text.ParseException

class EarnedPointsFeedMapper {

    @Throws(ParseException::class)
    fun toFeedItems(srcObject: List<EarnedPointsHistoryListEntity>): List<EarnedPointsBaseFeedViewItem> {
        val resultList = mutableListOf<EarnedPointsBaseFeedViewItem>()
        // Sorting must come first: groupBy keeps keys in order of first appearance and keeps order
        // within each group, so headers and rows both come out newest first.
        val sortedList = srcObject.sortedWith(EarnedPointsDateComparator())
        sortedList
            .groupBy {
                // The key is the formatted label, not the timestamp, so entries with different
                // times but the same label share one header.
                DateHelper.formatRelativeDate(it.createdAt)
            }
            .forEach { (date, feedItems) ->

                resultList += EarnedPointsHistoryHeaderDataModel(
                    primaryKey = date,
                    layout = R.layout.item_earned_point_history_header
                )
                // Each row repeats its group's label as its date, and the two item kinds carry
                // different layout ids.
                resultList += feedItems.map { item ->
                    EarnedPointsHistoryListDataModel(
                        item.isActive,
                        item.activity,
                        item.referId,
                        item.userId,
                        item.xp,
                        item.action,
                        DateHelper.formatRelativeDate(item.createdAt),
                        item.id,
                        item.actionDisplay,
                        R.layout.item_earned_point_history
                    )
                }
            }

        return resultList
    }

    // Orders entries by creation date, newest first.
    class EarnedPointsDateComparator : Comparator<EarnedPointsHistoryListEntity> {

        override fun compare(
            o1: EarnedPointsHistoryListEntity,
            o2: EarnedPointsHistoryListEntity
        ): Int {
            // The arguments are swapped on purpose: o2's date goes first into compareValues, which
            // reverses ascending order into descending.
            val date1 = DateHelper.parseDate(o2.createdAt)
            val date2 = DateHelper.parseDate(o1.createdAt)
            return compareValues(date1, date2)
        }
    }
}
