/*
 * Setup injects from the app component and then builds the view holder on the inflated simple-text
 * layout. Each bind only shows the model's title, which is empty when the title is null. This
 * class sets no click listener.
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
 * The server-driven widget of type "top_doubt_answer_audio" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data.
 */
class TopDoubtAnswerAudioWidget(context: Context) : BaseWidget<TopDoubtAnswerAudioWidget.TopDoubtAnswerAudioViewHolder, TopDoubtAnswerAudioWidgetModel>(context) {

    /**
     * The inject call in setupViewHolder fills it, and reading it before that throws, as with any
     * lateinit property.
     */
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(TopDoubtAnswerAudioWidget.TopDoubtAnswerAudioViewHolder(getView()))
    }

    /**
     * The widget is the root, so the layout is attached to it and the widget itself becomes the
     * holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: TopDoubtAnswerAudioWidget.TopDoubtAnswerAudioViewHolder, model: TopDoubtAnswerAudioWidgetModel): TopDoubtAnswerAudioWidget.TopDoubtAnswerAudioViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        return holder
    }

    class TopDoubtAnswerAudioViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
