/*
 * Shows the title of its nested Data and opens Data's deeplink on a tap through the injected
 * DeeplinkAction. setupViewHolder injects both fields and builds the holder from the tap-text
 * layout; bindWidget then fills the text view and sets the listener, so it depends on that setup.
 * The model and payload types are nested here, and Gson fills Data from the keys "title" and
 * "deeplink", leaving null for a key that is absent.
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
 * The server-driven widget of type "course_info" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class CourseInfoWidget(context: Context) : BaseWidget<CourseInfoWidget.CourseInfoViewHolder, CourseInfoWidget.CourseInfoWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Filled by the inject call in setupViewHolder; as a lateinit field, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    var source: String? = null

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(CourseInfoWidget.CourseInfoViewHolder(getView()))
    }

    /**
     * This widget inflates widget_tap_text, not widget_simple_text, yet bindWidget still needs an
     * AppCompatTextView with id textView in it.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_tap_text, this)

    override fun bindWidget(holder: CourseInfoWidget.CourseInfoViewHolder, model: CourseInfoWidget.CourseInfoWidgetModel): CourseInfoWidget.CourseInfoViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The lambda captures the model of this bind; a later bind replaces the listener, so taps
        // always follow the latest model.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class CourseInfoViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class CourseInfoWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
