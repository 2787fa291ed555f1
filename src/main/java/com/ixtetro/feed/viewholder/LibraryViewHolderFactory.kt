/*
 * Turns a RecyclerView view type into the view holder for one library feed item. The view type is
 * itself a layout resource id. createViewHolder matches it, inflates that same layout through data
 * binding against the parent, and wraps the generated binding in the holder class for that layout.
 * Any view type other than these eight layout ids raises IllegalArgumentException, so whatever
 * supplies view types must return only these ids.
 */
package com.ixtetro.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.BookItemBinding
import com.ixtetro.binding.ChapterFlexBinding
import com.ixtetro.binding.ChapterItemBinding2
import com.ixtetro.binding.ConceptVideosItemBinding
import com.ixtetro.binding.LibraryBannerBinding
import com.ixtetro.binding.NextVideoBinding
import com.ixtetro.binding.PdfItemBinding
import com.ixtetro.binding.WhatsappFeedBinding
import com.ixtetro.home.feed2.WhatsappFeedViewHolder
import com.ixtetro.librarylisting.viewholder.BookViewHolder
import com.ixtetro.librarylisting.viewholder.ChapterFlexViewHolder
import com.ixtetro.librarylisting.viewholder.ChapterViewHolder
import com.ixtetro.librarylisting.viewholder.ConceptVideosViewHolder
import com.ixtetro.librarylisting.viewholder.NextVideoViewHolder
import com.ixtetro.librarylisting.viewholder.PdfViewHolder
import com.ixtetro.librarylisting.viewholder.PromotionalViewHolder

class LibraryViewHolderFactory(
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) {

    /**
     * Takes the same parameters as RecyclerView.Adapter.onCreateViewHolder. The star projection in
     * the return type lets each branch return a holder bound to a different item type.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> {
        return when (viewType) {

            R.layout.item_library_chapter -> {
                // The inflater comes from the parent's context, so the inflated view picks up the
                // theme of the list it sits in.
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the holder's view itself. The
                // parent is still passed so the root's layout params are resolved against it. The
                // type argument must be the binding class generated for this layout, or the
                // assignment fails with a cast error at runtime.
                val binding = DataBindingUtil.inflate<ChapterItemBinding2>(
                    inflater, R.layout.item_library_chapter, parent, false
                )
                ChapterViewHolder(binding)
            }


            // Every branch inflates the same layout id it matched on, so the view type key and the
            // inflated layout stay in step.
            R.layout.item_library_chapter_flex -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ChapterFlexBinding>(
                    inflater, R.layout.item_library_chapter_flex, parent, false
                )
                ChapterFlexViewHolder(binding)
            }

            R.layout.item_library_list_books -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<BookItemBinding>(
                    inflater, R.layout.item_library_list_books, parent, false
                )
                BookViewHolder(binding)
            }

            R.layout.item_library_pdf -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<PdfItemBinding>(
                    inflater, R.layout.item_library_pdf, parent, false
                )
                PdfViewHolder(binding)
            }

            R.layout.items_library_concept_videos -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ConceptVideosItemBinding>(
                    inflater, R.layout.items_library_concept_videos, parent, false
                )
                ConceptVideosViewHolder(binding)
            }

            R.layout.item_next_video -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<NextVideoBinding>(
                    inflater, R.layout.item_next_video, parent, false
                )
                NextVideoViewHolder(binding)
            }

            R.layout.item_promotional_horizontal_view -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<LibraryBannerBinding>(
                    inflater, R.layout.item_promotional_horizontal_view, parent, false
                )
                PromotionalViewHolder(binding)
            }

            R.layout.item_whatsapp_feed -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<WhatsappFeedBinding>(
                    inflater, R.layout.item_whatsapp_feed, parent, false
                )
                WhatsappFeedViewHolder(binding)
            }

            else -> throw IllegalArgumentException()
        }
    }
}
