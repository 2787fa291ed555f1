/*
 * Renders a titled section of child widgets in a nested RecyclerView, with optional bottom text
 * that can dial a helpline and a view-all link that logs an analytics event and follows a
 * deeplink. The data comes from JSON mapped by Gson into WidgetChildData. bindWidget resets every
 * view it touches from that data and stamps tracking keys into each child's extra params before
 * the children reach a fresh WidgetAdapter. It then swaps in an ItemScrollListener that reports
 * the visible children. Injection in init fills the two lateinit services, which the view-all
 * click handler uses.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ExtraParamsEvent
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.dpToPx
import com.ixtetro.hide
import com.ixtetro.setVisible
import com.ixtetro.show
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_parent_course.view.*

class ParentWidget(context: Context) : BaseWidget<ParentWidget.ParentWidgetViewHolder, ParentWidget.ParentWidgetModel>(context) {

    // Set by the injection in init and used only inside the view-all click handler.
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    // Passed to the adapter as the source screen, as an empty string when null, and written into
    // each child's extra params only when non-null.
    var source: String? = null

    // Injection runs at construction, so the lateinit services are set before any click can reach
    // them.
    init {
        (IxteTro.getInstance().appComponent() as IxteTroComponent).inject(this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = ParentWidgetViewHolder(getView())
    }

    override fun bindWidget(holder: ParentWidgetViewHolder, model: ParentWidgetModel): ParentWidgetViewHolder {
        // Any layout config on the model is overwritten with all zeros before the base bind.
        model.layoutConfig = WidgetLayoutConfig(0, 0, 0, 0)
        super.bind(holder, model)
        val data = model.data as WidgetChildData

        widgetViewHolder.itemView.textViewTitleMain.text = data.title ?: ""
        widgetViewHolder.itemView.textViewTitleMain.setVisible(!data.title.isNullOrEmpty())
        data.titleTextSize?.let { widgetViewHolder.itemView.textViewTitleMain.setTextSize(it) }
        // Only true applies bold; false or null leaves the current typeface as it is.
        if (data.isTitleBold == true) {
            widgetViewHolder.itemView.textViewTitleMain.setTypeface(widgetViewHolder.itemView.textViewTitleMain.typeface, Typeface.BOLD)
        }

        widgetViewHolder.itemView.tvBottomText.text = data.bottomText ?: ""
        widgetViewHolder.itemView.tvBottomText.setVisible(!data.bottomText.isNullOrEmpty())
        data.bottomTextSize?.let { widgetViewHolder.itemView.tvBottomText.setTextSize(it) }

        // The phone icon and dial handler are set only when a helpline number exists, and are
        // cleared on a later bind without one.
        if (data.helplineNumber != null) {
            widgetViewHolder.itemView.tvBottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_phone,0,0,0)
            // Index 0 is the start drawable set just above, so only the phone icon is tinted.
            widgetViewHolder.itemView.tvBottomText.compoundDrawables[0]?.setTint(ContextCompat.getColor(widgetViewHolder.itemView.tvBottomText.context,R.color.dark_two))
            // The 4 dp gap is converted to pixels for the current screen density.
            widgetViewHolder.itemView.tvBottomText.compoundDrawablePadding = dpToPx(4)

            widgetViewHolder.itemView.tvBottomText.setOnClickListener(DialClickListener(widgetViewHolder.itemView.tvBottomText, data))
        } else {
            widgetViewHolder.itemView.tvBottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            widgetViewHolder.itemView.tvBottomText.setOnClickListener(null)
            // Setting a click listener, even a null one, makes a view clickable, so clickability
            // is turned off explicitly.
            widgetViewHolder.itemView.tvBottomText.isClickable = false
        }

        widgetViewHolder.itemView.bottomLine.setVisibility(if (data.isBottomTextUnderlined == true) View.VISIBLE else View.GONE)

        // If the arrow drawable cannot be loaded, the exception is swallowed and the link shows
        // without an arrow.
        try {
            val viewAllRightArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward)
            widgetViewHolder.itemView.textViewViewAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, viewAllRightArrow, null)
        } catch (e: Exception) {
            // drawable not found
        }

        // Blank or null link text hides the link; its click handler is still attached below.
        if (data.linkText.isNullOrBlank().not()) {
            widgetViewHolder.itemView.textViewViewAll.show()
        } else {
            widgetViewHolder.itemView.textViewViewAll.hide()
        }

        // The event's extra params are merged in after the two fixed keys, so model params with
        // the same names replace them. Navigation happens only when the deeplink is non-blank.
        widgetViewHolder.itemView.textViewViewAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                analyticsPublisher.track(
                    AnalyticsEvent(
                        "lc_explore_see_more_item_click", hashMapOf<String, Any>(
                            "parent_title" to (data.title ?: ""),
                            "widget" to "ParentWidget"
                        ).apply { putAll(model.extraParams ?: HashMap()) }
                    )
                )

                if (data.deeplink.isNullOrBlank().not()) {
                    deeplinkAction.navigate(context, data.deeplink)
                }
            }
        })

        widgetViewHolder.itemView.textViewViewAll.text = data.linkText ?: ""

        // cards
        when (model.data.scrollDirection) {
            "grid" -> {
                widgetViewHolder.itemView.recyclerView.layoutManager = GridLayoutManager(context, 2)
            }
            "vertical" -> {
                widgetViewHolder.itemView.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            else -> {
                widgetViewHolder.itemView.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
        // A new adapter is created on every bind, so no children from an earlier bind carry over.
        val adapter = WidgetAdapter(context = context,
                listener = actionPerformer, sourceScreen = source ?: "")
        widgetViewHolder.itemView.recyclerView.adapter = adapter
        // Each child's extra params are changed in place: the model's params are copied first,
        // then position, source, parent_title, widget_type and parent_id replace any keys of the
        // same name. Null items are skipped but still count, so the item at index 2 gets position
        // 2.
        data.items?.forEachIndexed { index, item ->
            item?.let {
                if (it.extraParams == null) {
                    it.extraParams = HashMap()
                }
                it.extraParams?.putAll(model.extraParams ?: HashMap())
                it.extraParams?.set("position", index)
                source?.let { source -> it.extraParams?.set("source", source) }
                it.extraParams?.set("parent_title", data.title ?: "")
                it.extraParams?.set("widget_type", it.type)
                it.extraParams?.set("parent_id", data.id ?: "")
            }
        }
        // A null item list is shown as empty.
        adapter.replaceWidgets(data.items ?: emptyList())
        // Listeners from an earlier bind are removed first, so only the current data is reported.
        widgetViewHolder.itemView.recyclerView.clearOnScrollListeners()
        widgetViewHolder.itemView.recyclerView.addOnScrollListener(ItemScrollListener(data))

        // add extra param holder for parent widget
        IxteTro.getInstance().eventRelay()?.post(ExtraParamsEvent(model.extraParams))
        // The tracking id is the data id and is null when the JSON has none.
        trackingViewId = data.id

        return holder
    }

    override fun getView(): View {
        // Inflates the course parent layout with this widget as its root.
        return inflate(context, R.layout.widget_parent_course, this)
    }

    // Gson maps each JSON key in SerializedName to its field, and Keep stops code shrinking from
    // removing the class. Every field is nullable, so a missing key becomes null.
    @Keep
    data class WidgetChildData(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("title_text_size") val titleTextSize: Float?,
        @SerializedName("is_title_bold") val isTitleBold: Boolean?,
        @SerializedName("link_text") val linkText: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("scroll_direction") val scrollDirection: String?,
        @SerializedName("bottom_text") val bottomText: String?,
        @SerializedName("bottom_text_size") val bottomTextSize: Float?,
        @SerializedName("is_bottom_text_underlined") val isBottomTextUnderlined: Boolean?,
        @SerializedName("helpline_number") val helplineNumber: String?,
        @SerializedName("items") val items: List<WidgetEntityModel<*, *>>?): WidgetData()
    class ParentWidgetModel: WidgetEntityModel<WidgetChildData, WidgetAction>()
    class ParentWidgetViewHolder(itemView: View) : WidgetViewHolder(itemView)

    companion object
}
