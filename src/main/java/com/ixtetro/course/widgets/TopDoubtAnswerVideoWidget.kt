/*
 * After injection, setup builds the view holder from the simple-text layout inflated into the
 * widget. A bind shows the model's title and sets a tap that opens its deeplink. The deeplink
 * action is fetched from the IxteTro instance inside the click lambda, at tap time, rather than
 * held in an injected field, so only analyticsPublisher relies on setupViewHolder.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "top_doubt_answer_video" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class TopDoubtAnswerVideoWidget(context: Context) : BaseWidget<TopDoubtAnswerVideoWidget.TopDoubtAnswerVideoViewHolder, TopDoubtAnswerVideoWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(TopDoubtAnswerVideoWidget.TopDoubtAnswerVideoViewHolder(getView()))
    }

    /**
     * This inflates into this widget and returns the widget, which becomes the holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: TopDoubtAnswerVideoWidget.TopDoubtAnswerVideoViewHolder, model: TopDoubtAnswerVideoWidgetModel): TopDoubtAnswerVideoWidget.TopDoubtAnswerVideoViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The lambda captures this bind's model, and a later bind replaces it.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class TopDoubtAnswerVideoViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
