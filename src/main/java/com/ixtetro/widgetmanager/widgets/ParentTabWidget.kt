/*
 * Binds a tabbed carousel widget: an optional title, an optional link, a tab strip and a
 * RecyclerView that shows the child widgets of the selected tab. Child widgets are read from
 * `model.data.items`, keyed by tab key. When a tab has no cached items, `loadTabItems` fetches
 * them and writes the result back into that map, and a relay subscription can also replace a tab's
 * entry. The relay subscription and the fetches share `compositeDisposable`, which is cleared when
 * the view detaches. Analytics events are published for each tab added and for each tab clicked.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ExtraParamsEvent
import com.ixtetro.EventBus.PlaylistItemsEvent
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.PlaylistLoaded
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.hide
import com.ixtetro.onTabSelected
import com.ixtetro.show
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_parent_tab.view.*

class ParentTabWidget(
    context: Context
) : BaseWidget<ParentTabWidget.ParentTabViewHolder, ParentTabWidget.ParentTabModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    // Holds the relay subscription made in each bind and every tab request, so
    // `onDetachedFromWindow` can dispose them together.
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    // Recreated on every bind; the tab listener and `loadTabItems` read this field, so they reach
    // the adapter from the most recent bind.
    var adapter: WidgetAdapter? = null

    // Set from outside; it is copied into child extraParams, the adapter's sourceScreen and
    // analytics, where null becomes "" in analytics and is left out of extraParams.
    var source: String? = null

    // Must run before any `@Inject` field is read, since reading a lateinit field before it is
    // assigned throws.
    init {
        (IxteTro.getInstance().getAppComponent() as IxteTroComponent).inject(this)
    }

    override fun bindWidget(holder: ParentTabViewHolder, model: ParentTabModel): ParentTabViewHolder {
        // Replaces any layout config from the model before `super.bindWidget` reads it, so this
        // widget always binds with all four values zero.
        model.layoutConfig = WidgetLayoutConfig(0, 0, 0, 0)
        super.bindWidget(holder, model)
        with(model.data) {
            // Stamps parent context on every non-null child; position is the index within its own
            // tab's list, so the third widget of tab "b" gets position 2 and parent_tab_key "b".
            items?.forEach { entry ->
                entry.value.forEachIndexed { index, widget ->
                    if (widget != null) {
                        if (widget.extraParams == null) {
                            widget.extraParams = HashMap()
                        }
                        widget.extraParams?.apply {
                            // Copied first, so the keys put below win over the same keys in the
                            // model's extraParams.
                            putAll(model.extraParams ?: HashMap())
                            put("position", index)
                            source?.let { source1 ->
                                put("source", source1)
                            }
                            put("parent_title", title ?: "")
                            put("parent_tab_key", entry.key)
                            put("widget_type", widget.type)
                            put("parent_id", id ?: "")
                        }
                    }
                }
            }
        }
        // When a PlaylistItemsEvent carries widgets for a tab's playListId, that tab's entry is
        // swapped in a new copy of the map; the adapter is not touched here, so the new list
        // appears on the next selection of that tab. A null items map stays null.
        IxteTro.getInstance().getEventRelay()?.observe()?.subscribe {
            if (it is PlaylistItemsEvent) {
                it.widgets?.let { widgets ->
                    model.data.tabs?.firstOrNull { tab -> tab.playListId == it.playlistId }
                        ?.let { tab ->
                            model.data.items = model.data.items?.toMutableMap()?.apply {
                                put(tab.key, widgets)
                            }
                        }
                }
            }
        }?.let { disposable ->
            compositeDisposable.add(disposable)
        }
        with(widgetViewHolder.itemView) {
            textViewTitleMain.let { titleTextView ->
                titleTextView.text = model.data.title ?: ""
                // The title hides on null or empty, while the link below hides on null or blank,
                // so a whitespace-only link text is hidden.
                titleTextView.visibility =
                    if (model.data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                model.data.titleTextSize?.let { titleTextView.setTextSize(it) }
                if (model.data.isTitleBold == true) {
                    titleTextView.setTypeface(titleTextView.typeface, Typeface.BOLD)
                }
            }
            textViewViewAll.let { linkTextView ->
                linkTextView.text = model.data.linkText ?: ""
                linkTextView.visibility =
                    if (model.data.linkText.isNullOrBlank()) View.GONE else View.VISIBLE
                linkTextView.setOnClickListener {
                    // A null or blank deeplink makes the click do nothing.
                    model.data.deeplink?.let {
                        if (it.isNotBlank()) {
                            deeplinkAction.openDeeplink(linkTextView.context, it)
                        }
                    }
                }
            }
            // "grid" gives two columns and "vertical" a vertical list; any other value, null
            // included, falls through to a horizontal list.
            when (model.data.scrollDirection) {
                "grid" -> {
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                }
                "vertical" -> {
                    recyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }
                else -> {
                    recyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
            }
            // Clicks from child widgets are routed to this widget's actionPerformer.
            adapter = WidgetAdapter(
                context,
                listener = this@ParentTabWidget.actionPerformer,
                sourceScreen = source
            )
            recyclerView.adapter = adapter
            // Clearing first stops a rebind from duplicating tabs or stacking listeners; tabs are
            // added before `onTabSelected` is registered, so TabLayout's automatic selection of
            // the first added tab triggers no load or analytics.
            tabLayout.removeAllTabs()
            tabLayout.clearOnTabSelectedListeners()
            var tabSelectedPosition = 0
            // The tag stores the key that the listener uses to look up items. The adapter is
            // filled only for tabs flagged isSelected: if tabs 0 and 2 are both flagged, tab 2's
            // list and position win; if none is flagged, the adapter stays empty and position 0 is
            // used.
            model.data.tabs?.forEachIndexed { index: Int, data: TabData ->
                tabLayout.apply {
                    addTab(
                        newTab()
                            .setText(data.title)
                            .setTag(data.key)
                    )
                    if (data.isSelected) {
                        tabSelectedPosition = index
                        adapter?.replaceWidgets(model.data.items?.get(data.key) ?: emptyList())
                    }
                }
                hashMapOf(
                    "tab_title" to data.title,
                    "tab_key" to data.key,
                    "source" to (source ?: ""),
                    "parent_title" to (model.data.title ?: "")
                ).also {
                    // Published once per tab on every bind, whether or not the tab is on screen.
                    analyticsPublisher.publish(AnalyticsEvent("home_page_carousel_tab_visible", it))
                }
            }
            tabLayout.onTabSelected {
                val updatedTab = model.data.items?.get(it.tag)
                // With no cached list, the tab is found by its title rather than its key, so two
                // tabs with the same title resolve to the first of them.
                if (updatedTab.isNullOrEmpty()) {
                    val tabData = model.data.tabs?.firstOrNull { tab ->
                        tab.title == it.text
                    }
                    tabData?.apply {
                        loadTabItems(
                            playlistId = tabData.playListId,
                            tabKey = tabData.key,
                            type = tabData.type,
                            data = model.data
                        )
                    }
                } else {
                    adapter?.replaceWidgets(updatedTab)
                    widgetViewHolder.itemView.recyclerView?.scrollToPosition(0)
                }
                // Clearing all flags, then setting the tapped one, leaves exactly one tab flagged,
                // which the next bind uses to restore the selection; `it.position` matches the
                // list index because tabs were added in list order.
                model.data.tabs?.apply {
                    forEach { tab ->
                        tab.isSelected = false
                    }
                    val selectedTab = getOrNull(it.position)
                    selectedTab?.apply {
                        isSelected = true
                        with(
                            hashMapOf(
                                "tab_title" to selectedTab.title,
                                "tab_key" to selectedTab.key,
                                "source" to (source ?: ""),
                                "parent_title" to (model.data.title ?: "")
                            )
                        ) {
                            analyticsPublisher.publish(
                                AnalyticsEvent(
                                    "home_page_carousel_tab_clicked",
                                    this
                                )
                            )
                        }
                    }
                }
            }
            // Defers selecting the saved tab until the strip has a nonzero size, then removes
            // itself so the selection runs once.
            tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (tabLayout.measuredWidth > 0 && tabLayout.measuredHeight > 0) {
                        tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        tabLayout.getTabAt(tabSelectedPosition)?.select()
                    }
                }
            })
        }
        // Posts the model's extraParams to the app relay after the views are bound.
        IxteTro.getInstance().getEventRelay()?.post(
            ExtraParamsEvent(
                model.extraParams
            )
        )
        // Uses the widget's data id as its tracking id.
        trackingViewId = model.data.id
        return holder
    }

    // Shows the progress bar and requests the tab's items by playlist id and type with an empty
    // page id; both the success and error paths hide the bar again.
    private fun loadTabItems(playlistId: String, tabKey: String, type: String, data: Data) {
        val progressBar = widgetViewHolder.itemView.progressBar
        progressBar.show()
        compositeDisposable.add(
            RepositoryProvider.getInstance().ncertVideoRepository.
            getNcertSimilar(
                playlistId = playlistId,
                type = type,
                pageId = ""
            )
                .applySchedulers()
                .subscribe({ response ->
                    val mProgressBar = widgetViewHolder.itemView.progressBar
                    mProgressBar.hide()
                    // A null ncertSimilar leaves the tab's cache empty, so the next selection of
                    // that tab requests it again. A successful result is cached under tabKey so
                    // later selections skip the request, and is shown only while its tab is still
                    // the selected one.
                    response.data.ncertSimilar?.let { result ->
                        val tabs = widgetViewHolder.itemView.tabLayout
                        if (tabs.getTabAt(tabs.selectedTabPosition)?.tag == tabKey) {
                            adapter?.replaceWidgets(result)
                        }
                        data.apply {
                            items = items?.toMutableMap()?.apply {
                                put(tabKey, result)
                            }
                        }
                        // Reports the loaded playlist to the action performer with null entries
                        // removed.
                        actionPerformer?.handle(PlaylistLoaded(playlistId, result.filterNotNull()))
                    }
                }, {
                    val mProgressBar = widgetViewHolder.itemView.progressBar
                    mProgressBar.hide()
                    // On error nothing is cached, so the next selection of the tab requests it
                    // again.
                    it.printStackTrace()
                })
        )
    }


    override fun setupViewHolder() {
        // Wraps the inflated view so `bindWidget` can reach its child views through
        // `widgetViewHolder`.
        widgetViewHolder = ParentTabViewHolder(view)
    }

    override fun getView(): View {
        // Inflates the layout with this widget as its parent, attaching it.
        return View.inflate(context, R.layout.widget_parent_tab, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // `clear` disposes the subscriptions but leaves the container usable, so later binds can
        // add to it again.
        compositeDisposable.clear()
    }

    companion object

    class ParentTabViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class ParentTabModel : WidgetEntityModel<Data, WidgetAction>()

    // Gson model for the widget payload; `items` is a var because tab fetches and relay events
    // replace it with updated copies.
    @Keep
    data class Data(
            @SerializedName("id") val id: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("title_text_size") val titleTextSize: Float?,
            @SerializedName("is_title_bold") val isTitleBold: Boolean?,
            @SerializedName("link_text") val linkText: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("scroll_direction") val scrollDirection: String?,
            @SerializedName("tabs") val tabs: List<TabData>?,
            @SerializedName("items") var items: Map<String, List<WidgetEntityModel<*, *>?>>?
    ) : WidgetData()

    // A tab entry whose "id" field is the playlist id sent to the request; `isSelected` is a var
    // because the tab listener rewrites it.
    @Keep
    data class TabData(
            @SerializedName("id") val playListId: String,
            @SerializedName("type") val type: String,
            @SerializedName("title") val title: String,
            @SerializedName("key") val key: String,
            @SerializedName("is_selected") var isSelected: Boolean
    )
}
