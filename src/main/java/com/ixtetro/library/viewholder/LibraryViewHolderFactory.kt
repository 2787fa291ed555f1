/*
 * Builds library list view holders, using the view type itself as the layout resource id. Each
 * known layout is inflated through DataBindingUtil into its binding class and wrapped in the
 * matching holder, and any other value throws IllegalArgumentException. The adapter's view types
 * must therefore be exactly these layout ids.
 */
package com.ixtetro.library.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LibraryBannerBinding
import com.ixtetro.binding.LibraryExamItemBinding
import com.ixtetro.binding.LibraryHeaderBinding
import com.ixtetro.binding.LibraryHomeBookBinding
import com.ixtetro.binding.LibrarySavedItemBinding
import com.ixtetro.binding.PromotionalDataViewBinding

class LibraryViewHolderFactory(private val recyclerViewPool: RecyclerView.RecycledViewPool) {

    /**
     * Example: viewType R.layout.new_library_exams inflates LibraryExamItemBinding and returns a
     * LibraryExamViewHolder. A type id missing from the branches below ends in an exception, not a
     * fallback holder.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> {
        return when (viewType) {
            R.layout.library_header -> {
                // attachToParent is false because the RecyclerView attaches the holder's view
                // itself.
                val binding = DataBindingUtil.inflate<LibraryHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.library_header, parent, false
                )
                // Each branch returns a different holder type, hence the ActionViewHolder<*>
                // return type.
                LibraryHeaderViewHolder(binding)
            }
            R.layout.item_library_book_home -> {
                val binding = DataBindingUtil.inflate<LibraryHomeBookBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_library_book_home, parent, false
                )
                LibraryBookViewHolder(binding)
            }
            R.layout.item_promotional_view -> {
                val binding = DataBindingUtil.inflate<PromotionalDataViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_promotional_view, parent, false
                )
                PromotionalViewHolder(binding)
            }
            R.layout.new_library_exams -> {
                val binding = DataBindingUtil.inflate<LibraryExamItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_library_exams, parent, false
                )
                LibraryExamViewHolder(binding)
            }
            // This horizontal promotional layout yields a LibraryBannerViewHolder, unlike
            // item_promotional_view above, which yields a PromotionalViewHolder.
            R.layout.item_promotional_horizontal_view -> {
                val binding = DataBindingUtil.inflate<LibraryBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_promotional_horizontal_view, parent, false
                )
                LibraryBannerViewHolder(binding)
            }
            R.layout.new_library_saved_items -> {
                val binding = DataBindingUtil.inflate<LibrarySavedItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.new_library_saved_items, parent, false
                )
                SavedItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
