/*
 * Setup injects from the app component and builds the view holder on the inflated simple-text
 * layout. A bind shows the model's title and makes a tap start TopOptionsActivity with the model's
 * item list. The model type comes from the feed models rather than being nested here. The tap does
 * not go through deeplinkAction; it builds the intent itself.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.feed.TopOptionsWidgetModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.feed.view.TopOptionsActivity
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_top_option" (WidgetViewHolderFactory builds it by that tag): it shows its title and, on a tap, lists all its options in TopOptionsActivity.
 */
class TopOptionsWidget(context: Context) : BaseWidget<TopOptionsWidget.TopOptionsViewHolder, TopOptionsWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(TopOptionsWidget.TopOptionsViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: TopOptionsWidget.TopOptionsViewHolder, model: TopOptionsWidgetModel): TopOptionsWidget.TopOptionsViewHolder {
        super.bindWidget(holder, model)
        // A null title shows as empty text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener {
            // Null items become an empty list. ArrayList(...) copies the items into the ArrayList
            // type that createIntent takes, so the intent holds the items as they are at the
            // moment of the tap.
            context.startActivity(TopOptionsActivity.createIntent(context, ArrayList(model.data.items.orEmpty())))
        }
        return holder
    }

    class TopOptionsViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
