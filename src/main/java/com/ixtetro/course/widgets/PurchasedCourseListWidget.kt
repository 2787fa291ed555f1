/*
 * Renders a vertical list of course packages inside a dashboard widget. Dependencies are injected
 * in `init`, so they are ready before binding. `bindWidget` zeroes the model's layout config and
 * runs the base binding. It then gives the widget's `RecyclerView` a fresh `CourseListAdapter`
 * built from the model items, the widget's action handler, the injected analytics and deeplink
 * objects, and the model's extra params. The adapter styles each row from per-item text, size and
 * color fields, falling back to fixed sizes and black. It turns a tap into a category selection,
 * plus an analytics event and deeplink navigation when the item carries a deeplink.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.AssortmentCategorySelected
import com.ixtetro.base.BaseAction
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.utils.ColorUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.item_package_detail_v2.view.*
import kotlinx.android.synthetic.main.widget_package_detail.view.*
import javax.inject.Inject

class PurchasedCourseListWidget(context: Context) :
    BaseWidget<PurchasedCourseListWidget.PackageViewHolder, CourseListWidgetModel>(context) {

    /**
     * Filled by the component injection in `init`; used by the adapter for the tap event.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    companion object

    class PackageViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * `extraParams` is the same map instance passed in, so the `put` on tap writes into the
     * caller's map, which is the model's map when it is non-null.
     */
    class CourseListAdapter(
            private val items: List<CourseListWidgetItem>,
            val actionPerformer: ActionHandler<BaseAction>?,
            val analyticsPublisher: AnalyticsPublisher,
            val deeplinkAction: DeeplinkAction,
            val extraParams: HashMap<String, Any>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            holder.itemView.textViewTitleOne.apply {
                text = item.title ?: ""
                // `TextView.textSize` is in sp, so a `titleSize` of 20 gives 20sp, and a null size
                // gives 18sp.
                textSize = item.titleSize?.toFloat() ?: 18f
                setTextColor(
                        ColorUtils.parseColor(item.titleColor, Color.BLACK)
                )
            }
            holder.itemView.textViewTitleTwo.apply {
                text = item.subtitle ?: ""
                textSize = item.subtitleSize?.toFloat() ?: 14f
                setTextColor(
                        ColorUtils.parseColor(item.subtitleColor, Color.BLACK)
                )
            }
            holder.itemView.tvBestSeller.apply {
                text = item.bestsellerText ?: ""
                textSize = item.bestsellerSize?.toFloat() ?: 13f
                setTextColor(
                        ColorUtils.parseColor(item.bestsellerColor, Color.BLACK)
                )
                // `bestseller` is nullable, so only an explicit true shows the label; false and
                // null both hide it. The same rule drives `viewBestSeller` below.
                visibility = if (item.bestseller == true) View.VISIBLE else View.GONE
            }
            holder.itemView.tvOldPrice.apply {
                text = item.oldPrice ?: ""
                textSize = item.oldPriceSize?.toFloat() ?: 13f
                setTextColor(
                        ColorUtils.parseColor(item.oldPriceColor, Color.BLACK)
                )
            }
            holder.itemView.tvNewPrice.apply {
                text = item.newPrice ?: ""
                textSize = item.newPriceSize?.toFloat() ?: 18f
                setTextColor(
                        ColorUtils.parseColor(item.newPriceColor, Color.BLACK)
                )
            }

            holder.itemView.viewBestSeller.visibility =
                    if (item.bestseller == true) View.VISIBLE else View.GONE

            // Set on every bind so recycled rows always draw the old price struck through.
            holder.itemView.tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // Both branches dispatch `AssortmentCategorySelected`, with null ids turned into empty
            // strings. Only a non-empty deeplink adds the analytics event and the navigation. That
            // happens in the order: event, selection, deeplink.
            holder.itemView.setOnClickListener {
                if (item.deeplink.isNullOrEmpty()) {
                    actionPerformer?.handle(
                            AssortmentCategorySelected(
                                    item.assortmentId.orEmpty(),
                                    item.categoryId.orEmpty()
                            )
                    )
                } else {
                    analyticsPublisher.publishEvent(
                            AnalyticsEvent(
                                    "mc_bottom_sheet_select",
                                    extraParams.apply {
                                        // Repeated taps overwrite the same `source` key rather
                                        // than adding entries.
                                        put("source", "top_icon")
                                    }
                            )
                    )
                    actionPerformer?.handle(
                            AssortmentCategorySelected(
                                    item.assortmentId.orEmpty(),
                                    item.categoryId.orEmpty()
                            )
                    )
                    deeplinkAction.performAction(holder.itemView.context, item.deeplink)

                }

            }

        }

        /**
         * Inflated with attachToRoot false because `RecyclerView` attaches the row itself. Every
         * row uses the same layout regardless of `viewType`.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                    LayoutInflater
                            .from(parent.context)
                            .inflate(
                                    R.layout.item_package_detail_v2,
                                    parent,
                                    false
                            )
            )
        }

        /**
         * Plain holder; row views are reached through the synthetic accessors on `itemView`.
         */
        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }

    /**
     * Must run before any bind, since the lateinit fields would throw if read uninjected.
     */
    init {
        (IxteTro.INSTANCE.appComponent as IxteTroComponent).inject(this)
    }

    /**
     * Inflating with `this` as root attaches the layout to the widget and returns the widget
     * itself.
     */
    override fun getView(): View {
        return View.inflate(context, R.layout.widget_package_detail, this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = PackageViewHolder(getView())
    }

    override fun bindWidget(
            holder: PackageViewHolder,
            model: CourseListWidgetModel
    ): PackageViewHolder {
        // Overwrites any incoming layout config with zeros before the base binding receives the
        // model.
        model.layoutConfig = WidgetLayoutConfig(0, 0, 0, 0)
        super.bindWidget(holder, model)

        val data = model.data
        // A new layout manager and adapter are installed on every bind, replacing the previous
        // list entirely.
        widgetViewHolder.itemView.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PurchasedCourseListWidget.context, RecyclerView.VERTICAL, false)
            adapter = CourseListAdapter(
                    data.items.orEmpty(),
                    actionPerformer,
                    analyticsPublisher,
                    deeplinkAction,
                    model.extraParams ?: HashMap()
            )
        }

        return holder
    }
}
