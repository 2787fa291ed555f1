/*
 * Shows a horizontal strip of banner items that snaps one page at a time inside a single row, with
 * a page indicator tied to the same snap helper. Each bind builds a fresh nested LibraryAdapter
 * that reuses this holder's action listener, so banner clicks reach the same handler as the outer
 * list.
 */
package com.ixtetro.library.viewholder

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtetro.AppUtils
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LibraryBannerBinding
import com.ixtetro.library.adapter.LibraryAdapter
import com.ixtetro.newlibrary.model.LibraryHorizontalBannerViewItem

class LibraryBannerViewHolder(private val binding: LibraryBannerBinding) :
    ActionViewHolder<LibraryHorizontalBannerViewItem>(binding.root) {

    private var snapHelper: PagerSnapHelper? = null

    init {
        // The snap helper is created and attached once per holder, so a rebind only swaps the
        // adapter underneath it.
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(binding.recyclerView)
    }

    override fun bind(data: LibraryHorizontalBannerViewItem) {

        binding.setItem(data)

        // The indicator is hidden for zero or one item, and shown again if the
        // holder is rebound with more.
        if (data.dataList.isEmpty() || data.dataList.size == 1) {
            AppUtils.hide(binding.indicator)
        } else {
            binding.indicator.visibility = View.VISIBLE
        }

        // Relies on the listener having been set when the holder was created, as
        // LibraryAdapter.onCreateViewHolder does.
        val bannerAdapter = LibraryAdapter(actionListener!!).apply {
            setItems(data.dataList)
        }
        binding.recyclerView.adapter = bannerAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.indicator.attachToRecyclerView(binding.recyclerView, snapHelper!!)
        binding.executePendingBindings()
    }
}
