/*
 * FeedFragment builds this adapter with its source and optional status adapter, sets
 * appPreferences, then adds one page of widgets at a time through addWidgets and empties the list
 * with clear when it refreshes. Every widget's position is shifted by headerCount: with a strip,
 * position 0 is the strip and widget i sits at position i + 1. View types are either the two
 * negative constants or an index into widgetTypes. getItemViewType fills widgetTypes as it meets
 * new types and onCreateViewHolder reads that index back, so a type is always registered before
 * its holder is made.
 */
package com.ixtetro.feed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.feed.view.post.FeedPostWidgetModel
import com.ixtetro.feed.view.widget.FeedWidgetViewHolder
import com.ixtetro.ui.userstatus.UserStatusAdapter
import com.ixtetro.widgetmanager.WidgetViewHolderFactory

/**
 * The forum feed's list: the status strip first (when the feed has one), then the feed's widgets:
 * a post ("feed_post") as a FeedViewHolder, any other widget type as the widget's own holder.
 */
class FeedViewHolders(
    private val source: String,
    private val statusAdapter: UserStatusAdapter?
) : RecyclerView.Adapter<FeedViewHolders.ItemViewHolder>() {

    companion object {
        /**
         * Negative values cannot collide with widgetTypes indexes, which start at 0.
         */
        private const val TYPE_STATUS_STRIP = -1
        private const val TYPE_POST = -2
    }

    /**
     * Must be set before the first post row is created, because onCreateViewHolder hands it to
     * each FeedViewHolder.
     */
    lateinit var appPreferences: AnalyticsPublisher

    private val widgets = arrayListOf<WidgetEntityModel<*, *>>()

    /** The widget types met so far, by their view type (their index here). */
    private val widgetTypes = arrayListOf<String>()

    /**
     * Open so the post, strip, widget and empty holders share one type in this adapter.
     */
    open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: String? = null
    }

    private class StatusStripViewHolder(itemView: View) : ItemViewHolder(itemView)

    fun addWidgets(items: List<WidgetEntityModel<*, *>>) {
        /**
         * itemCount includes the strip. With a strip and 10 widgets, adding 5 inserts at positions
         * 11 to 15.
         */
        val start = itemCount
        widgets.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clear() {
        widgets.clear()
        // widgetTypes is left unchanged, so view types already handed out keep pointing at the
        // right type name.
        notifyDataSetChanged()
    }

    private val headerCount: Int
        get() = if (statusAdapter != null) 1 else 0

    override fun getItemCount(): Int = headerCount + widgets.size

    /**
     * Widgets of types "a", "b", "a" get view types 0, 1, 0; a post gets -2 whatever its type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < headerCount) return TYPE_STATUS_STRIP
        val widget = widgets[position - headerCount]
        if (widget is FeedPostWidgetModel) return TYPE_POST
        if (!widgetTypes.contains(widget.type)) widgetTypes.add(widget.type)
        return widgetTypes.indexOf(widget.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The layout's root must be a RecyclerView or this cast fails. statusAdapter is
            // non-null here because the strip type is only returned when headerCount is 1.
            TYPE_STATUS_STRIP -> StatusStripViewHolder(inflater.inflate(R.layout.item_feed_status_strip, parent, false)).also {
                val strip = it.itemView as RecyclerView
                strip.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                strip.adapter = statusAdapter
            }
            TYPE_POST -> FeedViewHolder(inflater.inflate(R.layout.item_feed_post, parent, false), source).also {
                FeedViewHolderMembersInjector.injectAppPreferences(it, appPreferences)
                // The deeplink action is taken from the app component, cast to IxteTroComponent.
                FeedViewHolderMembersInjector.injectDeepLinkManager(it,
                    (IxteTro.INSTANCE.appComponent as IxteTroComponent).getDeeplinkAction())
            }
            // A type that no widget draws gets an empty row.
            else -> WidgetViewHolderFactory.createViewHolder(parent.context, parent, widgetTypes[viewType], null, source)
                ?.let { FeedWidgetViewHolder(it) } ?: ItemViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders of other kinds get no binding: the strip draws from its own adapter, and the
        // empty row has nothing to show.
        when (holder) {
            is FeedViewHolder -> holder.bind((widgets[position - headerCount] as FeedPostWidgetModel).data)
            is FeedWidgetViewHolder -> holder.bind(widgets[position - headerCount])
        }
    }
}
