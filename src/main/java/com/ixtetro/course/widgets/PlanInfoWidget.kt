/*
 * Shows plan-info cards in a RecyclerView, each with a title and a column of icon-and-text rows.
 * setupViewHolder injects dependencies and wraps the inflated layout in a holder. bindWidget then
 * picks the list orientation from the model's scroll direction and installs a PlanInfoAdapter,
 * which rebuilds each card's rows on every bind.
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
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.getSafeString
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.ImageTextView
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.item_plan_info.view.*
import kotlinx.android.synthetic.main.widget_plan_info.view.*
import javax.inject.Inject

class PlanInfoWidget(context: Context) : BaseWidget<PlanInfoWidget.PlanInfoWidgetHolder, PlanInfoWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // analyticsPublisher is set only by this injection, so reading that lateinit field before
        // this runs would throw.
        val appComponent = IxteTro.INSTANCE.appComponent()!!
        appComponent.inject(this)
        widgetViewHolder = PlanInfoWidgetHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_plan_info, this)
    }

    override fun bindWidget(holder: PlanInfoWidgetHolder, model: PlanInfoWidgetModel): PlanInfoWidgetHolder {
        super.bindViewHolder(holder, model)
        setMargins(WidgetLayoutConfig(0, 0, 0, 0))
        val data = model.data

        val isHorizontal: Boolean
        // Only the exact string "vertical" gives a vertical list; null, "horizontal" or any other
        // value falls through to horizontal. The apply blocks set isHorizontal to match, so null
        // yields HORIZONTAL with isHorizontal true.
        val layoutManagerOrientation = if (model.data.scrollDirection == "vertical") {
            RecyclerView.VERTICAL.apply {
                isHorizontal = false
            }
        } else {
            RecyclerView.HORIZONTAL.apply {
                isHorizontal = true
            }
        }

        widgetViewHolder.itemView.recyclerView.layoutManager = LinearLayoutManager(context, layoutManagerOrientation, false)
        val actionActivity = getSafeString(model.action?.actionActivity)
        // A null item list yields an empty adapter, and isHorizontal tells the adapter whether to
        // run its extra dimension step.
        widgetViewHolder.itemView.recyclerView.adapter = PlanInfoAdapter(data.items ?: emptyList(), actionActivity,analyticsPublisher, isHorizontal)
        return holder
    }

    class PlanInfoWidgetHolder(itemView: View) : WidgetViewHolder(itemView)

    class PlanInfoAdapter(
        private val items: List<PlanInfoItem>,
        private val actionActivity: String,
        private val analyticsPublisher: AnalyticsPublisher,
        private val isHorizontal: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only horizontal lists pass each item view to ColorUtils.applyDimension with the
            // spacing dimension.
            if (isHorizontal) {
                ColorUtils.applyDimension(
                    holder.itemView.context,
                    holder.itemView,
                    "1.2",
                    R.dimen.spacing
                );
            }

            val item = items[position]

            holder.itemView.textViewTopTitle.text = item.title ?: ""
            // One icon serves every row of this card: only iconCorrect == true picks the correct
            // drawable, while false or null picks the incorrect one.
            val icon = if (item.iconCorrect == true) R.drawable.ic_get_correct else R.drawable.ic_get_incorrect
            // Recycled holders still carry the previous item's rows, so clearing first stops rows
            // from piling up across binds; a null list leaves the card with no rows.
            holder.itemView.layoutInfo.removeAllViews()
            item.list?.forEach { title ->
                holder.itemView.layoutInfo.addView(
                    ImageTextView(holder.itemView.context)
                        .apply { setViews(title, icon, null) }
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_plan_info, parent, false)
            return PlanInfoItemHolder(itemView)
        }

        class PlanInfoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
