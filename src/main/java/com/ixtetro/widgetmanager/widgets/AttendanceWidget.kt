/*
 * A widget whose Data is read from JSON as a title and a deeplink. It inflates the simple-text
 * layout into itself. While its holder is set up, it injects an analytics publisher, a deeplink
 * action, Gson and the app preferences. A bind applies the base margins, shows the title, and
 * makes a tap open the deeplink.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_attendance" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class AttendanceWidget(context: Context) : BaseWidget<AttendanceWidget.AttendanceViewHolder, AttendanceWidget.AttendanceWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userPreferences: AppPreferences

    override fun setupViewHolder() {
        // Runs from the base constructor; every lateinit field here, gson and userPreferences
        // included, is set by this call before any bind.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(AttendanceWidget.AttendanceViewHolder(getView()))
    }

    /**
     * Returns the widget itself once the layout is attached to it, so the holder's itemView is the
     * widget.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: AttendanceWidget.AttendanceViewHolder, model: AttendanceWidget.AttendanceWidgetModel): AttendanceWidget.AttendanceViewHolder {
        // The model's margins are applied first.
        super.bindWidget(holder, model)
        // A null title shows as empty text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The tap opens the deeplink of the model bound last, which may be null.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class AttendanceViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * Ties the generic widget entity to Data, so the title and deeplink are read from the JSON
     * keys below.
     */
    class AttendanceWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
