/*
 * Shows search result rows built by SearchViewHolderFactory, plus, when chapter details are
 * present, one extra row after them that links to all chapters. setData replaces the items,
 * chapter details and search id together; the chapter row reads the latter two when bound and, on
 * click, opens the chapter deeplink and reports ChapterSelected to the action listener.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.base.ChapterSelected
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.newglobalsearch.entities.ChapterDetails
import com.ixtetro.newglobalsearch.model.SearchListViewItem
import com.ixtetro.newglobalsearch.ui.viewholder.SearchViewHolderFactory

class SearchResultAdapter(
    private val actionPerformer: ActionHandler<BaseAction>?,
    private val deeplinkHandler: DeeplinkAction?
) : RecyclerView.Adapter<BaseViewHolder<SearchListViewItem>>() {

    private val viewHolderFactory = SearchViewHolderFactory()
    private var items = emptyList<SearchListViewItem>()
    /**
     * View type reserved for the trailing chapter row, which sits at position items.size.
     */
    private var allChaptersViewType = 0
    private var chapterDetails: ChapterDetails? = null
    private var searchId: String = ""

    override fun onBindViewHolder(holder: BaseViewHolder<SearchListViewItem>, position: Int) {
        if (holder is ChapterViewHolder) {
            // The chapter row is only counted while chapterDetails is set, so it is read with !!
            // here.
            holder.bindChapter(chapterDetails!!, position, searchId)
        } else if (position < items.size) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return if (chapterDetails != null) {
            // E.g. 10 results with chapter details give 11 rows, the last at position 10.
            items.size + 1 // all chapters meta data view
        } else
            items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (chapterDetails != null && position == items.size) allChaptersViewType else items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SearchListViewItem> {
        return if (viewType == allChaptersViewType) {
            val viewHolder = ChapterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_ias_all_chapter, parent, false), deeplinkHandler
            )
            viewHolder.setActionListener(actionPerformer)
            viewHolder
        } else {
            @Suppress("UNCHECKED_CAST")
            val viewHolder =
                viewHolderFactory.createViewHolder(parent, viewType, deeplinkHandler, items.size) as BaseViewHolder<SearchListViewItem>
            viewHolder.setActionListener(actionPerformer)
            viewHolder
        }
    }

    private val comparator: Comparator<SearchListViewItem> = PlaylistComparator

    fun sortItems(sortKey: String, position: Int) {
        // sortedWith returns a new, stably sorted list, so items that compare as equal keep their
        // relative order.
        items = items.sortedWith(comparator)
        notifyDataSetChanged()
    }

    fun setData(
        data: List<SearchListViewItem>,
        chapterDetails: ChapterDetails?,
        searchID: String
    ) {
        this.items = data
        this.chapterDetails = chapterDetails
        this.searchId = searchID
        notifyDataSetChanged()
    }

    class ChapterViewHolder(val view: View, val deeplinkHandler: DeeplinkAction?) : BaseViewHolder<SearchListViewItem>(view) {

        /**
         * Does nothing for this row; its content comes from bindChapter.
         */
        override fun bind(data: SearchListViewItem) {
            // nothing
        }

        fun bindChapter(chapterDetails: ChapterDetails, position: Int, searchID: String) {

            // Without a display text the button keeps the text from the layout.
            if (!chapterDetails.display.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.btnAllChapters).text = chapterDetails.display
            }
            // The deeplink is opened only when a handler exists, but ChapterSelected is reported
            // either way, with this row's position.
            view.setOnClickListener {
                deeplinkHandler?.let {
                    deeplinkHandler.performAction(
                        view.context,
                        chapterDetails.deeplink,
                        Bundle().apply {
                            // The extras carry the source, the title shown on the button and the
                            // current search id.
                            putString("source", "SEARCH_SRP")
                            putString("title", chapterDetails.display)
                            putString("search_id", searchID)
                        }
                    )
                }
                actionListener?.handle(ChapterSelected(chapterDetails, position))
            }
        }
    }
}
