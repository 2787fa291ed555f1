/*
 * Turns a RecyclerView view type into a new view holder for the search screens. The view type is
 * itself a layout resource id: each branch inflates a layout into the parent without attaching it,
 * wraps the result in the matching holder, and returns it as an ActionViewHolder of unknown item
 * type. The caller's adapter position is passed to the holder constructors that accept it, and the
 * deeplink action is passed to two of them. The factory keeps no state, so one instance can serve
 * any number of calls.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.newglobalsearch.ui.InAppSearchFragment

class SearchViewHolderFactory {

    /**
     * Returns a holder whose layout matches viewType. parent supplies the context for inflation
     * and the layout params, and adapterPositionP is only passed on, never read here.
     * deeplinkAction may be null and reaches the holders that take it unchanged.
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        deeplinkAction: DeeplinkAction?,
        adapterPositionP: Int
    ): ActionViewHolder<*> {
        // Branches compare viewType against R.layout ids, so the adapter's view types must be
        // those same ids; any other value reaches the else branch and throws
        // IllegalArgumentException.
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself. This
            // branch names the layout id directly, which in this branch is the same value as
            // viewType.
            R.layout.item_recent_search -> {
                TrendingAndRecentFeedViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_recent_search,
                        parent,
                        false
                    ),
                    adapterPositionP
                )
            }
            R.layout.item_ias_related_lectures -> {
                // Unlike the other branches, this one inflates a plain View with no data binding,
                // so SearchPlaylistLectureViewHolder gets the root view rather than a binding
                // object.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ias_related_lectures, parent, false)
                SearchPlaylistLectureViewHolder(
                    view, adapterPositionP
                )
            }
            // From here on the layout to inflate is viewType itself, and the binding class
            // DataBindingUtil returns is inferred from the parameter type of the holder's
            // constructor.
            R.layout.item_tyd_suggestions -> {
                TydSuggestionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_header -> {
                SearchHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_all_search_header -> {
                AllSearchHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_book_feed -> {
                SearchPlaylistResultViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )
            }
            R.layout.item_search_suggestion -> {
                SearchSuggestionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )
            }
            R.layout.books_new_layout -> {
                NewSearchCategorizedViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_see_all_button -> {
                SeeAllButtonViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            // One of the two branches that pass deeplinkAction on; the other is the
            // PlaylistViewHolder fallback below.
            R.layout.item_search_playlist_live_class_full_width -> {
                LiveClassPlaylistViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ),
                    deeplinkAction,
                    adapterPositionP
                )
            }
            // This view type can yield two different holder classes, so holders that RecyclerView
            // pools under item_search_playlist are not all of one class.
            R.layout.item_search_playlist -> {
                // The flag is read when a holder is created, not when it is bound, so holders
                // created earlier keep their class if the flag changes. Comparing with true sends
                // every other result to the else branch; for example, false picks
                // PlaylistViewHolder.
                if (InAppSearchFragment.isFeatureEnabled() == true) {
                    // Built from item_trending_playlist, not from the requested viewType layout,
                    // and given neither the position nor the deeplink action.
                    SearchPlaylistTrendingViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_trending_playlist,
                            parent,
                            false
                        )
                    )
                } else {
                    // Uses the item_search_playlist layout itself, together with the deeplink
                    // action and the position.
                    PlaylistViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        ),
                        deeplinkAction, adapterPositionP
                    )
                }

            }
            // The full-width playlist layout maps to SearchPlaylistViewHolder, a class separate
            // from both holders in the item_search_playlist branch above.
            R.layout.item_search_playlist_full_width -> {
                SearchPlaylistViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )

            }
            R.layout.item_youtube_results -> {
                YoutubeSearchViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )

            }
            R.layout.item_youtube_banner -> {
                YoutubeBannerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )

            }
            // The trending subject, search and video holders receive adapterPositionP; the grid,
            // vertical, horizontal, staggered, book, PDF and exam paper holders take only the
            // binding.
            R.layout.item_trending_subject -> {
                TrendingSubjectViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )
            }
            R.layout.item_trending_search -> {
                TrendingSearchViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )
            }
            // TrendingGridListViewHolder and TrendingHorizontalListViewHolder build a nested list
            // from the item's playlist each time they are bound.
            R.layout.item_trending_grid_list -> {
                TrendingGridListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_vertical_list -> {
                TrendingSearchDataListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_horizontal_list -> {
                TrendingHorizontalListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_staggered_list -> {
                TrendingStaggeredListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_video_feed -> {
                TrendingVideoViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ), adapterPositionP
                )
            }
            R.layout.item_trending_book_feed -> {
                TrendingBookFeedViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_pdf_search -> {
                TrendingPdfViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_trending_exam_paper_search -> {
                TrendingExamPaperViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Wrong View Type")
        }
    }
}
