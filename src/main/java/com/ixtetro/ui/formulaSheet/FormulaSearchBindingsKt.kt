/*
 * Fills a RecyclerView from one FormulaSheetGlobalSearch: it attaches a new vertical layout
 * manager and a new GlobalSearchListAdapter, then gives the adapter the list that matches
 * searchType.
 */
@file:JvmName("FormulaSearchBindingsKt")

package com.ixtetro.ui.formulaSheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch

fun setupFormulaSearchList(rvPlaylistItem: RecyclerView, formulaSheetGlobalSearch: FormulaSheetGlobalSearch?) {
    // The binding hands over its item before one is set.
    if (formulaSheetGlobalSearch == null) return

    val context = rvPlaylistItem.context
    // A new adapter on every call replaces whatever adapter the view held before.
    val searchListAdapter = GlobalSearchListAdapter()
    rvPlaylistItem.layoutManager = LinearLayoutManager(rvPlaylistItem.context)
    rvPlaylistItem.adapter = searchListAdapter

   // Only "formulas", "topics" and "chapters" are handled; any other searchType leaves the new
   // adapter empty.
   if(formulaSheetGlobalSearch.searchType == "formulas")
   {
       // If the matching list is null, the function returns with an empty adapter already
       // attached, and setSearchItems never sets the adapter's searchType.
       searchListAdapter.setSearchItems(formulaSheetGlobalSearch.formulasList ?: return,formulaSheetGlobalSearch.searchType)
   }
   else if(formulaSheetGlobalSearch.searchType == "topics")
   {
       searchListAdapter.setSearchItems(formulaSheetGlobalSearch.topicList ?: return,formulaSheetGlobalSearch.searchType)
   }
   else if(formulaSheetGlobalSearch.searchType == "chapters")
   {
       searchListAdapter.setSearchItems(formulaSheetGlobalSearch.chapterList ?: return,formulaSheetGlobalSearch.searchType)
   }
}
