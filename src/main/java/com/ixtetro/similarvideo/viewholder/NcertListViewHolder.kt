/*
 * Shows an NcertViewItem's title and fills a nested RecyclerView with its dataList. It does this
 * through an NcertAdapter given this holder's actionPerformer.
 */
package com.ixtetro.similarvideo.viewholder

import com.ixtetro.binding.NcertListBinding
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.similarvideo.matchedquestion.adapter.NcertAdapter
import com.ixtetro.similarVideo.model.NcertViewItem

class NcertListViewHolder(private val binding: NcertListBinding) : ActionViewHolder<NcertViewItem>(binding.root) {

    private lateinit var adapter: NcertAdapter

    override fun bind(data: NcertViewItem) {
        binding.item = data
        binding.executePendingBindings()
        binding.textViewTitle.text = data.title
        // A new adapter is built on every bind, so a recycled holder carries no list state over
        // from its previous item.
        adapter = NcertAdapter(actionPerformer)
        binding.recyclerView.adapter = adapter
        adapter.updateList(data.dataList)
    }

}
