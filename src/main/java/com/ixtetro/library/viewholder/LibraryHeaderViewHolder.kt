/*
 * Binds a header item to its layout. It sets no click listener, so header rows never send actions.
 */
package com.ixtetro.library.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LibraryHeaderBinding
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem

class LibraryHeaderViewHolder(
    private val binding: LibraryHeaderBinding
) : ActionViewHolder<LibraryHeaderViewItem>(binding.root) {

    override fun bind(data: LibraryHeaderViewItem) {
        binding.setItem(data)
        binding.executePendingBindings()
    }
}
