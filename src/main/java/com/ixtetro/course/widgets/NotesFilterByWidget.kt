/*
 * Renders a "filter by" row from NotesFilterByWidgetData: a title, plus a label showing the
 * current choice that opens a dropdown popup of the items when tapped. Picking an item publishes
 * an analytics event, closes the popup, shows the chosen item's display text and passes a
 * CourseFilterType action to actionPerformer. The analytics publisher is injected in init. The
 * view holder wraps the layout that getView inflates into this widget.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.CourseFilterType
import com.ixtetro.data.remote.models.CourseFilterTypeData
import com.ixtetro.libraryhome.coursev3.ui.FilterTypeAdapter
import com.ixtetro.libraryhome.coursev3.ui.FilterTypePopup
import com.ixtetro.utils.DimensionUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_notes_filter_by.view.*
import javax.inject.Inject

class NotesFilterByWidget(
    context: Context
) :
    BaseWidget<NotesFilterByWidget.FilterByViewHolder, NotesFilterByWidgetModel>(context) {

    companion object {
    }

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    class FilterByViewHolder(itemView: View) : WidgetViewHolder(itemView)

    init {
        /**
         * Injecting at construction sets analyticsPublisher before any selection callback reads
         * it; reading the lateinit field earlier would throw.
         */
        IxteTro.instance.appComponent!!.inject(this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = FilterByViewHolder(getView())
    }

    override fun bindWidget(holder: FilterByViewHolder, model: NotesFilterByWidgetModel): FilterByViewHolder {
        super.bindWidget(holder, model)

        val data = model.data

        // A null title or subtitle shows as empty text rather than failing.
        widgetViewHolder.itemView.tvFilterBy.text = data.title ?: ""

        widgetViewHolder.itemView.tvFilterByItem.text = data.subTitle ?: ""

        widgetViewHolder.itemView.tvFilterByItem.setOnClickListener {
            // A null item list gives an empty popup instead of a crash.
            val filterTypePopup = FilterTypePopup(context, data.items.orEmpty())
            filterTypePopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The width is fixed at 200dp converted to pixels, while the height follows the
            // content.
            filterTypePopup.width = DimensionUtils.dpToPx(200f).toInt()
            filterTypePopup.isOutsideTouchable = true
            // With focus and outside touches enabled, a touch outside the popup dismisses it.
            filterTypePopup.isFocusable = true
            filterTypePopup.showAsDropDown(widgetViewHolder.itemView.tvFilterByItem)
            filterTypePopup.setOnItemSelectedListener(object : FilterTypeAdapter.OnItemSelectedListener {
                override fun onItemSelected(position: Int, data: CourseFilterTypeData) {
                    analyticsPublisher.publish(
                            AnalyticsEvent(
                                    "Lc_course_notes_filter_select", hashMapOf<String, Any>(
                                    "display_name" to data.display.orEmpty()
                            ).apply {
                                // The extra params are added after display_name, so an extra key
                                // named display_name would overwrite the selected label.
                                putAll(model.extraParams ?: HashMap())
                            }
                            )
                    )
                    filterTypePopup.dismiss()
                    val filterTypeData = data
                    widgetViewHolder.itemView.tvFilterByItem.text = filterTypeData.display
                    // The new label is only set on the view; the next bind resets it to
                    // data.subTitle.
                    actionPerformer?.handle(CourseFilterType(filterTypeData))
                }
            })
        }
        return holder
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_notes_filter_by, this)
    }
}
