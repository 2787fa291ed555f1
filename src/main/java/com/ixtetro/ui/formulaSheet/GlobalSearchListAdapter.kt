/*
 * Shows global search results of one kind (formulas, topics or chapters) and opens
 * GlobalSearchFormulasActivity for the tapped result. setSearchItems stores both the results and
 * the search type, and every bind reads that type. After the activity starts, a tap logs two
 * analytics events.
 */
package com.ixtetro.ui.formulaSheet

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetSearchItemBinding
import com.ixtetro.createEvent
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch
import com.ixtetro.utils.ContextHelper
import com.ixtetro.utils.SchedulerProvider

class GlobalSearchListAdapter : RecyclerView.Adapter<GlobalSearchListAdapter.GlobalSearchListViewHolder>() {
    private var items: MutableList<FormulaSheetGlobalSearch.FormulaSheetGlobalList> = ArrayList()
    /**
     * lateinit: reading it before setSearchItems throws. No bind can happen first, because items
     * starts empty and getItemCount is then 0.
     */
    lateinit var searchType: String


    override fun onBindViewHolder(holder: GlobalSearchListViewHolder, position: Int) {
        holder.bind(items[position],searchType)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchListViewHolder {
        val binding = DataBindingUtil.inflate(
           LayoutInflater.from(parent.context),
            R.layout.item_global_search_list,
            parent,
            false
        ) as FormulaSheetSearchItemBinding
        return GlobalSearchListViewHolder(binding)
    }

    fun setSearchItems(searchTopicList: List<FormulaSheetGlobalSearch.FormulaSheetGlobalList>, searchType: String) {
        this.items = searchTopicList as MutableList<FormulaSheetGlobalSearch.FormulaSheetGlobalList>
        // Stored with the items so each click can tell the opened activity what kind of id it is
        // getting.
        this.searchType = searchType
        notifyDataSetChanged()
    }

    class GlobalSearchListViewHolder(private var binding: FormulaSheetSearchItemBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken once from the row's root view when the holder is built, then used for every click
         * and analytics call.
         */
        val context = binding.root.context

        fun bind(searchTopicList: FormulaSheetGlobalSearch.FormulaSheetGlobalList,searchType: String) {
            binding.formulaItem = searchTopicList
            binding.executePendingBindings()

            binding.rowLayout.setOnClickListener {
                val intent = Intent(context, GlobalSearchFormulasActivity::class.java)
                // The result's id is always sent under "chapterId", whatever the search type; the
                // receiver learns its kind from the "searchType" extra.
                intent.putExtra("chapterId",searchTopicList.globalSearchId)
                intent.putExtra("subjectId",searchTopicList.globalSearchSubjectId)
                intent.putExtra("superChapterName",searchTopicList.globalSearchName)
                intent.putExtra("searchType",searchType)
                context.startActivity(intent)
                // Logs one generic event and one that appends the result's name, e.g. a result
                // named Optics yields "formulaSheetChapterClickOptics".
                sendAnalytics("formulaSheetChapterClick")
                sendAnalytics("formulaSheetChapterClick" + searchTopicList.globalSearchName)
            }

        }


        /**
         * Builds an event named params, adds the current network state, the student id and a fixed
         * screen name, then sends it; the let block runs only when context is non-null.
         */
        private fun sendAnalytics(params: String) {
            // Requires the application context to be IxteTro; any other Application class
            // makes this cast throw.
            context?.let {
                (it.applicationContext as IxteTro).getEventTracker().createEvent(params)
                    .addNetworkState(ContextHelper.getNetworkState(context).toString())
                    .addStudentId(SchedulerProvider.getStudentId())
                    .addScreenName("formulaSheetGlobalSearchActivity")
                    .track()
            }
        }
    }


}
