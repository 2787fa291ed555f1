/*
 * Shows a vertical list of package offers. Each row has a title, a subtitle, an optional
 * bestseller badge, a struck-through old price and a new price, with sizes and colors taken from
 * the row's model. The constructor injects the analytics publisher and deeplink action from the
 * app component. setupViewHolder wraps the inflated layout, and bindWidget zeroes the layout
 * config, runs the base binding, then puts a new adapter on the recycler view. Tapping a row
 * publishes a click event carrying extraParams and then opens that row's deeplink.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.utils.ColorUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.ixtetro.course.widgets.PackageDetailWidgetV2.PackageDetailViewHolder
import kotlinx.android.synthetic.main.item_package_detail_v2.view.*
import kotlinx.android.synthetic.main.widget_package_detail.view.*
import javax.inject.Inject

class PackageDetailWidgetV2(context: Context) : BaseWidget<PackageDetailViewHolder, PackageDetailV2WidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Injection runs during construction, so both lateinit fields are set before bindWidget hands
     * them to the adapter. Reading either one earlier would throw.
     */
    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject(this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = PackageDetailViewHolder(getView())
    }

    override fun bindWidget(holder: PackageDetailViewHolder, model: PackageDetailV2WidgetModel): PackageDetailViewHolder {
        // This replaces any layout config the model arrived with by all-zero values, before the
        // base binding reads it.
        model.layoutConfig = WidgetLayoutConfig(0, 0, 0, 0)
        super.bindWidgetData(holder, model)
        val data = model.data
        // The recycler view is reached through widgetViewHolder, which setupViewHolder assigns,
        // not through the holder argument.
        widgetViewHolder.itemView.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PackageDetailWidgetV2.context, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every bind. Null items become an empty list, which shows
            // no rows, and null extraParams become a new empty map for the analytics event.
            adapter = PackageDetailAdapter(data.items ?: emptyList(), actionPerformer, analyticsPublisher, deeplinkAction, model.extraParams ?: hashMapOf())
        }
        return holder
    }

    override fun getView(): View {

        // Because the widget is passed as root, the layout is attached to it and the widget itself
        // is returned.
        return View.inflate(context, R.layout.widget_package_detail, this)
    }


    /**
     * Every row uses the same view type, so onCreateViewHolder can ignore viewType. The adapter's
     * list is fixed for its lifetime, and new data arrives only through a new adapter.
     */
    class PackageDetailAdapter(private val items: List<PackageDetailWidgetItemV2>, private val actionPerformer: ActionHandler<BaseAction>?,
                               val analyticsPublisher: AnalyticsPublisher, val deeplinkAction: DeeplinkAction, val extraParams: HashMap<String, Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        class PackageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_package_detail_v2, parent, false)
            return PackageItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val item = items[position]

            holder.itemView.textViewTitleOne.text = item.title ?: ""
            // TextView.textSize is in sp. A titleSize of 20 gives 20sp, and a null titleSize falls
            // back to 18sp.
            holder.itemView.textViewTitleOne.textSize = item.titleSize?.toFloat() ?: 18f
            holder.itemView.textViewTitleOne.setTextColor(ColorUtils.parseColor(item.titleColor))

            holder.itemView.textViewTitleTwo.text = item.subtitle ?: ""
            holder.itemView.textViewTitleTwo.textSize = item.subtitleSize?.toFloat() ?: 14f
            holder.itemView.textViewTitleTwo.setTextColor(ColorUtils.parseColor(item.subtitleColor))

            holder.itemView.tvBestSeller.text = item.bestsellerText ?: ""
            holder.itemView.tvBestSeller.textSize = item.bestsellerSize?.toFloat() ?: 13f
            holder.itemView.tvBestSeller.setTextColor(ColorUtils.parseColor(item.bestsellerColor))
            // The badge text here and viewBestSeller below follow the same flag, so a null
            // bestseller hides both.
            holder.itemView.tvBestSeller.isVisible = item.bestseller ?: false

            holder.itemView.tvOldPrice.text = item.oldPrice ?: ""
            holder.itemView.tvOldPrice.textSize = item.oldPriceSize?.toFloat() ?: 13f
            holder.itemView.tvOldPrice.setTextColor(ColorUtils.parseColor(item.oldPriceColor))

            holder.itemView.tvNewPrice.text = item.newPrice ?: ""
            holder.itemView.tvNewPrice.textSize = item.newPriceSize?.toFloat() ?: 18f
            holder.itemView.tvNewPrice.setTextColor(ColorUtils.parseColor(item.newPriceColor))

            holder.itemView.viewBestSeller.isVisible = item.bestseller ?: false

            // The strike-through is set again on each bind because row views are recycled.
            holder.itemView.tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // The listener is replaced on each bind, so a recycled row opens the deeplink of its
            // current item and not an earlier one.
            holder.itemView.setOnClickListener {
                analyticsPublisher.publishEvent(AnalyticsEvent("LC_sheet_click_buy_now", extraParams))
                deeplinkAction.performAction(holder.itemView.context, item.deeplink)
            }
        }
    }

    class PackageDetailViewHolder(itemView: View) : WidgetViewHolder(itemView)

    companion object
}
