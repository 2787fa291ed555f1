/*
 * Shows a vertical list of plan packages, each bound by an action-aware holder. bindWidget
 * installs a PlanListAdapter over the model's items and the widget's actionPerformer. The adapter
 * maps each item's viewType string to one of two layouts and hands the performer to every holder
 * it creates.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_plan_list.view.*
import javax.inject.Inject

class PlanListWidget(context: Context) : BaseWidget<PlanListWidget.PlanListWidgetHolder, PlanListWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        val appComponent = IxteTro.INSTANCE.appComponent()!!
        appComponent.inject(this)
        widgetViewHolder = PlanListWidgetHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_plan_list, this)
    }

    override fun bindWidget(holder: PlanListWidgetHolder, model: PlanListWidgetModel): PlanListWidgetHolder {
        super.bindViewHolder(holder, model)
        setMargins(WidgetLayoutConfig(0, 0, 0, 0))
        val data = model.data
        widgetViewHolder.itemView.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A null item list gives an empty adapter, and actionPerformer may itself be null and is
        // passed through unchanged.
        widgetViewHolder.itemView.recyclerView.adapter = PlanListAdapter(data.items ?: emptyList(), actionPerformer)
        return holder
    }

    class PlanListWidgetHolder(itemView: View) : WidgetViewHolder(itemView)

    class PlanListAdapter(
        private val items: List<PackageInfo>,
        private val actionPerformer: ActionHandler<BaseAction>?
    ) : RecyclerView.Adapter<ActionViewHolder<PackageInfo>>() {
        /**
         * These view-type codes are returned by getItemViewType and switched on in
         * onCreateViewHolder, so they only need to be distinct.
         */
        companion object {
            const val EMI_ITEM_TYPE = 1
            const val NORMAL_ITEM_TYPE = 2
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ActionViewHolder<PackageInfo>, position: Int) {
            // Binding is delegated entirely to the holder, whose layout type was fixed when it was
            // created.
            holder.bind(items[position])
        }

        /**
         * Only the exact string "emi" selects the EMI layout; null or any other viewType, such as
         * "monthly", falls back to the normal layout.
         */
        override fun getItemViewType(position: Int): Int = when (items[position].viewType) {
            "emi" -> EMI_ITEM_TYPE
            else -> NORMAL_ITEM_TYPE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<PackageInfo> =
            when (viewType) {
                EMI_ITEM_TYPE -> {
                    PackageInfoViewHolder2(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_choose_plan_emi, parent, false)
                    ).apply {
                        // Both branches attach the same actionPerformer, so the two layouts differ
                        // only in holder class and inflated layout.
                        actionListener = actionPerformer
                    }
                }
                else -> {
                    PackageInfoViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_choose_plan, parent, false)
                    ).apply {
                        actionListener = actionPerformer
                    }
                }
            }
    }
}
