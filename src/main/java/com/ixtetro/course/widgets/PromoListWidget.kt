/*
 * Shows a horizontally paged carousel of promo banners inside a widget and turns each banner tap
 * into navigation plus an analytics event. setupViewHolder injects the dependencies and inflates
 * the layout before any binding. bindWidget then sets margins and the list's aspect ratio,
 * attaches a page snap helper and indicator, and hands the items to PromoAdapter. The adapter
 * loads each banner image and sends a click through BannerDeeplinkHelper when the item has both
 * action activity and data, or through deeplinkAction with the item's deeplink otherwise.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.bindImage
import com.ixtetro.data.remote.models.PromoListWidgetModel
import com.ixtetro.data.remote.models.PromoWidgetItem
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.hide
import com.ixtetro.orDefaultValue
import com.ixtetro.show
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_promo.view.*
import kotlinx.android.synthetic.main.widget_promo_list.view.*

class PromoListWidget(context: Context) :
    BaseWidget<PromoListWidget.PromoWidgetHolder, PromoListWidgetModel>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // Injection must run before bindWidget, because the lateinit fields are passed into
        // PromoAdapter there. The !! throws if the application component has not been set.
        val appComponent = IxteTro.INSTANCE.applicationComponent!!
        appComponent.inject(this)
        widgetViewHolder = PromoWidgetHolder(getView())
    }

    override fun bindWidget(
        holder: PromoWidgetHolder,
        widgetData: PromoListWidgetModel
    ): PromoWidgetHolder {
        super.bindWidget(holder, widgetData)
        val itemData = widgetData.data
        // margin is a nullable Boolean, so both null and false give zero margins.
        if (itemData.margin == true) {
            setMargins(WidgetLayoutConfig(8, 8, 8, 8))
        } else {
            setMargins(WidgetLayoutConfig(0, 0, 0, 0))
        }
        val snapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if the RecyclerView already has a fling listener. Clearing
        // it lets a rebind attach a new PagerSnapHelper to the same list.
        widgetViewHolder.itemView.rvItems.onFlingListener = null
        snapHelper.attachToRecyclerView(widgetViewHolder.itemView.rvItems)

        val params = widgetViewHolder.itemView.rvItems.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is width:height. A null or blank value falls back to 6:1, so a list 360 wide
        // is laid out 60 tall.
        if (itemData.ratio.isNullOrBlank()) {
            params.dimensionRatio = "6:1"
        } else {
            params.dimensionRatio = itemData.ratio
        }
        // The indicator shows only for two or more items. A null, empty or single-item list hides
        // it.
        if (itemData.items?.size != null && itemData.items.isNotEmpty() && itemData.items.size != 1) {
            widgetViewHolder.itemView.circleIndicator.show()
        } else {
            widgetViewHolder.itemView.circleIndicator.hide()
        }
        // Assigning the params back applies the changed dimensionRatio.
        widgetViewHolder.itemView.rvItems.layoutParams = params

        widgetViewHolder.itemView.rvItems.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        widgetViewHolder.itemView.rvItems.adapter =
            PromoAdapter(itemData.items, widgetData.action?.actionActivity.orDefaultValue(), actionPerformer,deeplinkAction,analyticsPublisher)

        // The indicator gets the same snap helper as the list, so its dot follows the snapped
        // page. It is attached after the adapter is set.
        widgetViewHolder.itemView.circleIndicator.attachToRecyclerView(widgetViewHolder.itemView.rvItems, snapHelper)
        return holder
    }

    override fun getView(): View {
        // Inflating with this widget as root attaches the layout to the widget.
        return View.inflate(context, R.layout.widget_promo_list, this)
    }

    class PromoAdapter(
        private val items: List<PromoWidgetItem>,
        private val actionActivity: String,
        private val actionPerformer: ActionHandler<BaseAction>?,
        val deeplinkAction: DeeplinkAction,
        val analyticsPublisher: AnalyticsPublisher
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            holder.itemView.ivBanner.bindImage(item.imageUrl, null)
            holder.itemView.setOnClickListener {
                // Both actionData and actionActivity must be non-null to use the helper. Otherwise
                // the item's plain deeplink is used.
                if (item.action?.actionData != null && item.action.actionActivity != null) {
                    BannerDeeplinkHelper.openHomeFeedActionDeeplink(
                        holder.itemView.context,
                        item.action.actionActivity!!, item.action.actionData!!
                    )
                } else {
                    deeplinkAction.performAction(holder.itemView.context, item.deeplink)
                }
                // The click event is sent on every tap, after either navigation path. A missing id
                // is sent as an empty string.
                analyticsPublisher.publishEvent(AnalyticsEvent("promo_banner_click", hashMapOf("id" to item.id.orEmpty())))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_promo, parent, false)
            return PromoViewHolder(view)
        }

        class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    class PromoWidgetHolder(itemView: View) : WidgetViewHolder(itemView)
}
