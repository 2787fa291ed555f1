/*
 * Drives the home feed RecyclerView, whose rows are ordinary items from HomeViewHolderFactory,
 * widget rows from WidgetViewHolderFactory, or a row that hosts a Fragment. appendItems and
 * updateItem record each widget's type in widgetMap before notifying, and onCreateViewHolder
 * checks that map to decide which factory builds a holder. The attach and detach callbacks report
 * titled rows to the optional ScrollTracker. They also add or remove the hosted fragment when an
 * EmptyFeedViewHolder enters or leaves the window. Until setFeedFragment and setTrackingBus are
 * called, fragment hosting and scroll reporting are skipped.
 */
package com.ixtetro.home.feed

import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.feed2.EmptyFeedViewHolder
import com.ixtetro.home.feed2.WidgetFeedViewHolder
import com.ixtetro.home.model.FeedFragmentItem
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.tracking.scroll.ScrollTracker
import com.ixtetro.widgetmanager.WidgetViewHolderFactory

class HomeFeedAdapter(
        private val eventBus: ActionHandler<BaseAction>?
) : androidx.recyclerview.widget.RecyclerView.Adapter<ActionViewHolder<HomeFeedViewItem>>() {

    private var feedFragment: androidx.fragment.app.Fragment? = null

    private var trackingBus: ScrollTracker? = null

    private val recycledViewPool = RecycledViewPool()

    private val viewHolderFactory = HomeViewHolderFactory(recycledViewPool)

    private val items: ArrayList<HomeFeedViewItem> = ArrayList()

    // Widget view types are the hash codes of their widget type names
    private val widgetMap = HashMap<Int, String>()

    /**
     * Handler() is bound to the looper of the thread that creates the adapter. Here it carries
     * only the delayed fragment commit, so clearing all its callbacks on detach cancels just that
     * commit.
     */
    private val handler = Handler()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    fun setFeedFragment(feedFragment: androidx.fragment.app.Fragment) {
        this.feedFragment = feedFragment
        // The fragment row goes at the end. With 5 items it lands at index 5, the size becomes 6,
        // and size - 1 is the index that is notified.
        this.items.add(FeedFragmentItem(R.layout.item_feed_fragment))
        notifyItemInserted(this.items.size - 1)
    }

    override fun onBindViewHolder(holder: ActionViewHolder<HomeFeedViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<HomeFeedViewItem> {

        // A view type found in widgetMap came from a FeedWidgetViewItem. The stored type name
        // selects the widget holder, which is given no action listener.
        if (widgetMap.containsKey(viewType)) {
            val widgetViewHolder = WidgetViewHolderFactory.createViewHolder(parent.context, parent,
                    widgetMap[viewType]!!)
            return WidgetFeedViewHolder(widgetViewHolder!!) as ActionViewHolder<HomeFeedViewItem>
        } else {
            return (viewHolderFactory.createViewHolder(parent, viewType) as ActionViewHolder<HomeFeedViewItem>).apply {
                setActionListener(eventBus)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ActionViewHolder<HomeFeedViewItem>) {
        super.onViewAttachedToWindow(holder)
        if (holder.title != null) {
            trackingBus?.onAttached(holder.adapterPosition, holder.title!!, holder.extras)
        }

        try {
            if (holder is EmptyFeedViewHolder) {
                if (feedFragment != null) {

                    // The commit waits 300 ms and then checks that the container is still
                    // attached, so a row scrolled away in the meantime does not receive the
                    // fragment.
                    handler.postDelayed({
                        val parentLayout = holder.itemView.findViewById<FrameLayout>(R.id.fragmentContainer)
                        if (parentLayout.isAttachedToWindow) {
                            val fragmentManager = (holder.itemView.context as FragmentActivity).supportFragmentManager
                            fragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, feedFragment!!)
                                .commit()
                        }
                    }, 300)
                }
            }
        } catch (e: Exception) {
            DebugLog.instance.logException(e, "HomeFeedFragment")
        }
    }

    override fun onViewDetachedFromWindow(holder: ActionViewHolder<HomeFeedViewItem>) {
        super.onViewDetachedFromWindow(holder)
        if (holder.title != null) {
            trackingBus?.onDetached(holder.adapterPosition, holder.title!!, holder.extras)
        }

        try {
            if (holder is EmptyFeedViewHolder) {
                // Cancels a commit still pending from the attach step before removing the
                // fragment, so a quick attach and detach does not re-add it later.
                handler.removeCallbacksAndMessages(null)
                val fragmentManager = (holder.itemView.context as FragmentActivity).supportFragmentManager
                if (feedFragment?.isAdded == true) {
                    fragmentManager.beginTransaction()
                        .remove(feedFragment!!)
                        .commit()
                }
            }
        } catch (e: Exception) {
            DebugLog.instance.logException(e, "HomeFeedFragment")
        }
    }

    fun setTrackingBus(trackingBus: ScrollTracker) {
        this.trackingBus = trackingBus
    }

    fun updateItem(position: Int, homeFeedViewItem: HomeFeedViewItem) {
        items[position] = homeFeedViewItem
        // Registers the widget type so onCreateViewHolder can route the matching view type. The
        // full data change then rebinds every row.
        if (homeFeedViewItem is FeedWidgetViewItem) {
            widgetMap[homeFeedViewItem.widget.type.hashCode()] = homeFeedViewItem.widget.type
        }
        notifyDataSetChanged()
    }

    fun appendItems(recentFeeds: List<HomeFeedViewItem>) {
        // For example, 8 items plus 2 new ones reports an insertion at 8 with count 2. Widget
        // types are registered before that notification so holders created for the new rows can
        // find them.
        val itemCount = items.size
        items.addAll(recentFeeds)
        recentFeeds.forEach {
            if (it is FeedWidgetViewItem) {
                widgetMap[it.widget.type.hashCode()] = it.widget.type
            }
        }
        notifyItemRangeInserted(itemCount, recentFeeds.size)
    }
}
