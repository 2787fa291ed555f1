/*
 * Shows a horizontal row of chips, one per filter tab in the widget data, with one chip
 * highlighted as selected. bindWidget builds a FilterTabAdapter from the tabs, the selected id and
 * the widget's action handler. From then on, the adapter holds the current selection. Tapping an
 * unselected chip updates that selection and redraws all chips. It then posts a CodeLabelEvent on
 * the application bus and passes a TypedTextAction with the same id and text to the handler.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.CodeLabelEvent
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.TypedTextAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.utils.DimensionConverter
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgets.SpacingItemDecoration
import com.google.android.material.chip.Chip
import com.google.gson.annotations.SerializedName
import kotlinx.android.synthetic.main.widget_filter_tabs.view.*

class FilterTabsWidget(context: Context) :
    BaseWidget<FilterTabsWidget.FilterTabsWidgetViewHolder, FilterTabsWidget.FilterTabsWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = FilterTabsWidgetViewHolder(getView())
    }

    override fun bindWidget(viewHolder: FilterTabsWidgetViewHolder, widgetEntityModel: FilterTabsWidgetModel): FilterTabsWidgetViewHolder {
        super.bindData(viewHolder, widgetEntityModel)

        // The model must carry data here, since the non-null assertion throws otherwise.
        val widgetData = widgetEntityModel.data!!
        widgetViewHolder.itemView.rvFilters.apply {
            layoutManager = LinearLayoutManager(this@FilterTabsWidget.context, RecyclerView.HORIZONTAL, false)
            // A fresh adapter is made on each bind, and it keeps its own copy of the selected id.
            // Taps therefore never change the model's selectedFilterId, and rebinding restores the
            // model's value.
            adapter = FilterTabAdapter(widgetData.items, widgetData.selectedFilterId, getActionPerformer())
            // Rebinding reuses the same RecyclerView, so the check keeps spacing decorations from
            // stacking up. The 8 dp gap is converted to pixels for the current device.
            if (itemDecorationCount == 0) {
                val margin = DimensionConverter.dpToPx(8f, this@FilterTabsWidget.context!!).toInt()
                addItemDecoration(SpacingItemDecoration(margin))
            }
        }
        return viewHolder
    }

    override fun getView(): View {
        return inflate(context, R.layout.widget_filter_tabs, this)
    }


    class FilterTabsWidgetViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class FilterTabsWidgetModel : WidgetEntityModel<FilterTabWidgetData, WidgetAction>()

    // selectedFilterId has no serialized name and defaults to -1, meaning no tab has been chosen
    // yet.
    @Keep
    data class FilterTabWidgetData(
        @SerializedName("tabs")
        val items: List<FilterTabItem>,

        var selectedFilterId: Int = -1
    ) : WidgetData()

    @Keep
    data class FilterTabItem(
        @SerializedName("text")
        val text: String,

        @SerializedName("filter_id")
        val filterId: Int
    )

    class FilterTabAdapter(
        val items: List<FilterTabItem>,
        private var selectedFilterId: Int,
        val actionPerformer: ActionHandler<BaseAction>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * With -1 the first tab becomes the selection, so the list must hold at least one tab in
         * that case, or items[0] throws.
         */
        init {
            if (selectedFilterId == -1) {
                selectedFilterId = items[0].filterId
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter_chip, parent, false)
            return FilterTabViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val chip = holder.itemView.findViewById<Chip>(R.id.filterChip)
            chip.text = items[position].text
            chip.isCheckable = false
            chip.chipCornerRadius = 6f

            // Selection is matched by filter id, not by position. For example, with tab ids 3 and
            // 5 and a selected id of 5, the second chip gets a tomato background with white text,
            // and the first gets grey with tomato text.
            if (items[position].filterId == selectedFilterId) {
                chip.setChipBackgroundColorResource(R.color.tomato)
                chip.setTextColor(chip.context.resources.getColor(R.color.white))
            } else {
                chip.setChipBackgroundColorResource(R.color.colorGreyLight)
                chip.setTextColor(chip.context.resources.getColor(R.color.tomato))
            }

            // The listener captures the position of this bind, which stays valid because every
            // selection change triggers a full rebind.
            chip.setOnClickListener {
                // Tapping the already selected chip does nothing, so it sends no repeated event or
                // action.
                if (items[position].filterId == selectedFilterId) {
                    return@setOnClickListener
                }
                selectedFilterId = items[position].filterId
                // Redraws every chip so the old selection loses its highlight and the new one
                // gains it.
                notifyDataSetChanged()
                (chip.context.applicationContext as IxteTro).getBus()?.post(
                    CodeLabelEvent(
                        code = items[position].filterId,
                        label = items[position].text
                    )
                )
                // When no action handler is set, only the bus event is sent.
                actionPerformer?.handle(
                    TypedTextAction(
                        items[position].filterId,
                        items[position].text
                    )
                )
            }
        }

        class FilterTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
