/*
 * Converts match filter facets between domain entities and list view items, in both directions.
 * toListViewItem wraps the facets from mapFacets with the list layout and the entity's
 * displayFilter. mapFacets copies each facet and its topics, adds a clear-filter row when any
 * facet is selected and, if asked, reorders rows by isUpperFocused. toFacets reverses this: it
 * drops the clear row by its layout id, applies the same ordering and copies the fields back.
 */
package com.ixtetro.di.helper

import com.ixtetro.R
import com.ixtetro.domain.matchquestion.entities.AdvancedSearchOptionsEntity
import com.ixtetro.domain.matchquestion.entities.MatchFilterFacet
import com.ixtetro.domain.matchquestion.entities.MatchFilterTopic
import com.ixtetro.matchquestion.model.MatchFilterFacetListViewItem
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem
import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem

class MatchFilterMapper {

    /**
     * The pair's Boolean decides whether facets are reordered by focus, while the entity supplies
     * the facets and displayFilter.
     */
    fun toListViewItem(srcObject: Pair<AdvancedSearchOptionsEntity, Boolean>): MatchFilterFacetListViewItem {
        return MatchFilterFacetListViewItem(
            R.layout.item_match_filter_facet_list,
            mapFacets(srcObject.first.facets, srcObject.second),
            srcObject.first.displayFilter
        )
    }

    private fun mapFacets(
        list: List<MatchFilterFacet>,
        sortByFocus: Boolean
    ): List<MatchFilterFacetViewItem> {
        val facetItems = list.map { facetDetails ->
            val topicItems = facetDetails.data.map { topic ->
                MatchFilterTopicViewItem(
                    topic.display, topic.isSelected,
                    topic.isAllTopic, topic.type, topic.data
                )
            }
            MatchFilterFacetViewItem(
                facetDetails.facetType, facetDetails.display, facetDetails.local,
                facetDetails.isSelected, facetDetails.isMultiSelect, facetDetails.showDisplayText,
                facetDetails.isUpperFocused, topicItems, R.layout.item_match_filter_facet
            )
        }.toMutableList()

        // a "clear filter" entry is appended once any facet is selected
        val isAnyFacetSelected: MatchFilterFacetViewItem? = facetItems.find { it.isSelected }
        if (isAnyFacetSelected != null) {
            // The clear row has an empty type and display, no topics and isUpperFocused false, so
            // it sorts together with the unfocused facets.
            facetItems.add(
                MatchFilterFacetViewItem(
                    "", "", true, true, false, true,
                    false, emptyList(), R.layout.item_match_clear_filter
                )
            )
        }
        // sortWith is stable and false sorts before true, so unfocused rows keep their order ahead
        // of focused ones; for example, [A focused, B, clear] becomes [B, clear, A].
        if (facetItems.size > 0 && sortByFocus) {
            facetItems.sortWith(FocusComparator())
        }
        return facetItems
    }

    fun toFacets(facetList: List<MatchFilterFacetViewItem>): List<MatchFilterFacet> {
        // Only rows with the facet layout are kept, so the clear-filter row never reaches the
        // domain list; the rest are ordered unfocused first, stably, and then copied field for
        // field.
        return facetList.filter {
            it.viewType == R.layout.item_match_filter_facet
        }.sortedWith(FocusOrderComparator()).map { facetDetails ->
            val topicItems = facetDetails.data.map { topic ->
                MatchFilterTopic(
                    topic.display, topic.isSelected,
                    topic.isAllTopic, topic.type, topic.data
                )
            }
            MatchFilterFacet(
                facetDetails.facetType,
                facetDetails.display,
                facetDetails.local,
                facetDetails.isSelected,
                facetDetails.isMultiSelect,
                facetDetails.showDisplayText,
                facetDetails.isUpperFocused,
                topicItems
            )
        }
    }

    /**
     * Orders rows by isUpperFocused alone, with false before true.
     */
    private class FocusComparator() : Comparator<MatchFilterFacetViewItem> {
        override fun compare(o1: MatchFilterFacetViewItem, o2: MatchFilterFacetViewItem): Int {
            return compareValues(o1.isUpperFocused, o2.isUpperFocused)
        }
    }

    /**
     * Uses the same ordering as FocusComparator and is applied by toFacets.
     */
    private class FocusOrderComparator() : Comparator<MatchFilterFacetViewItem> {
        override fun compare(o1: MatchFilterFacetViewItem, o2: MatchFilterFacetViewItem): Int {
            return compareValues(o1.isUpperFocused, o2.isUpperFocused)
        }
    }
}
