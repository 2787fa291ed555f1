/*
 * Binds a StudyGroupLiveClassWidgetModel to a single label and a tap action. setupViewHolder
 * injects analyticsPublisher and deeplinkAction, then wraps getView's inflated view in a
 * StudyGroupLiveClassViewHolder. bindWidget calls the base binding, sets the label from
 * model.data.title and forwards model.data.deeplink to deeplinkAction on tap. Data also carries
 * imageUrl and questionId, which this binding does not read.
 */
package com.ixtetro.widgetmanager.widgets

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
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_study_group_live_class" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class StudyGroupLiveClassWidget(context: Context) : BaseWidget<StudyGroupLiveClassWidget.StudyGroupLiveClassViewHolder, StudyGroupLiveClassWidget.StudyGroupLiveClassWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // Comes before setWidgetViewHolder so the lateinit fields are set before the holder is
        // handed over.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(StudyGroupLiveClassWidget.StudyGroupLiveClassViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: StudyGroupLiveClassWidget.StudyGroupLiveClassViewHolder, model: StudyGroupLiveClassWidget.StudyGroupLiveClassWidgetModel): StudyGroupLiveClassWidget.StudyGroupLiveClassViewHolder {
        super.bindWidget(holder, model)
        // A null title shows as an empty label rather than the text of an earlier bind.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class StudyGroupLiveClassViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class StudyGroupLiveClassWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use
     * it, which leaves absent JSON keys at null.
     */
    @Keep
    data class Data(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("question_id") val questionId: String? = null,
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("title") val title: String? = null
    ) : WidgetData()
}
