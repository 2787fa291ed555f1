/*
 * Shows a two-level tag filter: a row of master tags, one per widget item, and a second row with
 * the child filters of whichever master is open. bindWidget rebuilds the lookup maps from the
 * model's items and seeds the selections from their isSelected flags. handle then reads a
 * MediaToggleAction with the audio flag as a master tap and anything else as a child toggle. A
 * child toggle keeps at most one selected child per master title, publishes an analytics event and
 * forwards the id list as FiltersApplied. Views are looked up through a small id cache.
 */
package com.ixtetro

import android.content.Context
import android.view.View
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FiltersApplied
import com.ixtetro.base.MediaToggleAction
import com.ixtetro.course.widgets.NotesFilterItem
import com.ixtetro.liveclass.ui.views.FilterTagView
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

class MultiSelectFilterWidget(context: Context) :
    BaseWidget<MultiSelectFilterWidget.FilterViewHolder, MultiSelectFilterWidgetModel>(context),
    ActionHandler<BaseAction> {

    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Master title to its child filter items, used to fill the child row when a master is tapped;
     * bindWidget adds entries but never clears this map.
     */
    private val filterItemsByTitle: HashMap<String, List<NotesFilterItem>?> =
        HashMap<String, List<NotesFilterItem>?>()
    /**
     * Child filter id to its master title, so a child tap can find which master slot it belongs
     * to.
     */
    private var titleByFilterId: HashMap<String, String> = HashMap<String, String>()
    /**
     * At most one selected child id per master title; a new selection under the same title
     * overwrites the old one.
     */
    private var selectedIdsByTitle: HashMap<String, String> = HashMap()
    /**
     * Rebuilt from selectedIdsByTitle on each child toggle and sent with FiltersApplied.
     */
    private val selectedIds: MutableList<String> = mutableListOf()
    private var category: String? = null
    private var viewCache: HashMap<Int, View?>? = null

    companion object {}

    override fun handle(action: BaseAction) {
        when (action) {
            is MediaToggleAction -> {
                val filterId = action.title
                // A master tap redraws the master row with the tapped master selected, plus any
                // master that already has a chosen child, and switches the child row to the tapped
                // master's children.
                if (action.isAudioEnabled) {
                    // handle master filter
                    (findCachedView(R.id.multiTagView) as FilterTagView).removeAllViews()
                    for (optionItem in filterItems) {
                        // Master ids are titles, so with masters A and B, a chosen child under A
                        // and a tap on B, both A and B end up selected.
                        optionItem.isSelected =
                            selectedIdsByTitle.containsKey(optionItem.id) or (optionItem.id == filterId)
                    }
                    (findCachedView(R.id.multiTagView) as FilterTagView).bindFilterItems(filterItems, this)
                    (findCachedView(R.id.tagView) as FilterTagView).visibility = View.VISIBLE
                    (findCachedView(R.id.tagView) as FilterTagView).bindFilterItems(filterItemsByTitle[filterId], this)
                    val map = hashMapOf<String, Any>(
                        "category" to (category ?: ""),
                        "master_filter_name" to (filterId ?: "")
                    )
                    analyticsPublisher.publishEvent(
                        AnalyticsEvent(
                            "lc_filter_master_click",
                            map
                        )
                    )
                } else {
                    // handle child filter
                    val title = titleByFilterId[filterId] ?: ""

                    if (action.isVideoEnabled) {
                        // The video flag turns a child on; with a1 and a2 under A, turning on a1
                        // and then a2 leaves A mapped to a2 only.
                        selectedIdsByTitle[title] = filterId ?: ""
                    } else if (selectedIdsByTitle[title].isNullOrBlank().not()) {
                        // Turning a child off clears its master's whole slot, whichever child id
                        // is stored there.
                        selectedIdsByTitle.remove(title)
                    }

                    // Rebuilt so the list holds one id per master, in the map's iteration order.
                    selectedIds.clear()
                    for (entry in this.selectedIdsByTitle.entries) {
                        selectedIds.add(entry.value)
                    }

                    val map = hashMapOf<String, Any>(
                        "category" to (category ?: ""),
                        "master_filter_name" to title,
                        "child_filter_id" to (filterId ?: "")
                    )
                    analyticsPublisher.publishEvent(
                        AnalyticsEvent(
                            "lc_filter_child_click",
                            map
                        )
                    )
                    // Only child toggles reach the performer, because master taps change just what
                    // is shown; with no performer set, nothing is forwarded.
                    actionPerformer?.handle(FiltersApplied(selectedIds))
                }
            }
            else -> {}
        }
    }

    override fun setupViewHolder() {
        // Injection runs here so that the lateinit publisher is set before handle or bindWidget
        // publish events.
        IxteTro.instance.appMainComponent!!.inject(this)
        this.widgetViewHolder = FilterViewHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_multiselect_filter, this)
    }

    override fun bindWidget(
        holder: FilterViewHolder,
        model: MultiSelectFilterWidgetModel
    ): FilterViewHolder {
        super.bindWidget(holder, model)
        // Reset on each bind so that selections from an earlier model do not carry over.
        selectedIds.clear()
        titleByFilterId = HashMap()
        selectedIdsByTitle = HashMap()
        if ((model.data as MultiSelectFilterWidgetData).widgetItems!!.isNotEmpty()) {
            (model.data as MultiSelectFilterWidgetData).widgetItems?.filter { it.isSelected }
                ?.forEach { widgetItem ->
                    widgetItem.filterItems?.filter { it.isSelected }?.forEach { filterItem ->
                        selectedIdsByTitle[widgetItem.title ?: ""] = filterItem.id ?: ""
                        // If one master has several selected children, the map keeps the last one,
                        // while the list keeps all of them until the first child toggle rebuilds
                        // it.
                        selectedIds.add(filterItem.id ?: "")
                    }
                }

            // populate models
            filterItems.clear()
            var isAnyTabOpen = false
            (model.data as MultiSelectFilterWidgetData).widgetItems!!.forEach { item ->
                val notesFilterItem = NotesFilterItem(item.title, item.title, item.isSelected)
                filterItems.add(notesFilterItem)

                if (item.isSelected) {
                    // When several items are selected, each one rebinds the child row, so the
                    // children of the last selected item are shown.
                    isAnyTabOpen = true
                    (findCachedView(R.id.tagView) as FilterTagView).visibility = View.VISIBLE
                    (findCachedView(R.id.tagView) as FilterTagView).bindFilterItems(item.filterItems, this@MultiSelectFilterWidget)
                }

                // Titles act as ids, so a duplicate title overwrites the earlier entry here and in
                // titleByFilterId.
                filterItemsByTitle[item.title!!] = item.filterItems
                item.filterItems?.forEach { childItem ->
                    titleByFilterId[childItem.id!!] = item.title!!
                }
            }

            (findCachedView(R.id.multiTagView) as FilterTagView).bindFilterItems(filterItems, this)

            // With no master selected, the children of the first item are shown by default.
            if (isAnyTabOpen.not()) {
                (findCachedView(R.id.tagView) as FilterTagView).visibility = View.VISIBLE

                (findCachedView(R.id.tagView) as FilterTagView).bindFilterItems(
                    (model.data as MultiSelectFilterWidgetData).widgetItems!![0].filterItems,
                    this@MultiSelectFilterWidget
                )
            }

            // A missing key or null extraParams leaves category null.
            category = model.extraParams?.get("category")?.toString()
        }

        return holder
    }

    /**
     * Creates the cache lazily and stores each lookup; a null result is stored too, but it is
     * looked up again on the next call because only non-null hits skip findViewById.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    class FilterViewHolder(itemView: View) : WidgetViewHolder(itemView)

    private var filterItems: MutableList<NotesFilterItem> = mutableListOf()
    var source: String? = null
}
