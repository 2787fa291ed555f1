/*
 * Shows the title of its nested Data in the simple text layout and, on a tap, sends Data's
 * deeplink to the injected DeeplinkAction. setupViewHolder injects the fields and builds the
 * holder; bindWidget looks up the text view in that layout and sets the listener, so it depends on
 * setupViewHolder running first. Gson fills Data from the "title" and "deeplink" keys.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_course_v2" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class CourseWidgetV2(context: Context) : BaseWidget<CourseWidgetV2.CourseV2ViewHolder, CourseWidgetV2.CourseWidgetV2Model>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Set by the inject call in setupViewHolder; reading this lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    var source: String? = null

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(CourseWidgetV2.CourseV2ViewHolder(getView()))
    }

    /**
     * The inflated layout is attached to this widget, and the widget is returned to serve as the
     * holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CourseWidgetV2.CourseV2ViewHolder, model: CourseWidgetV2.CourseWidgetV2Model): CourseWidgetV2.CourseV2ViewHolder {
        super.bindWidget(holder, model)
        // The layout must include an AppCompatTextView with id textView or this throws; a null
        // title shows as empty text, and the listener set below replaces any earlier one.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class CourseV2ViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class CourseWidgetV2Model : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
