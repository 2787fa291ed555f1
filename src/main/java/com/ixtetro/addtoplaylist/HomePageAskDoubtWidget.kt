package com.ixtetro.addtoplaylist

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_ask_doubt" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class HomePageAskDoubtWidget(context: Context) : BaseWidget<AskDoubtViewHolder, AskDoubtWidget>(context) {

    @Inject
    lateinit var analytics: AnalyticsPublisher

    @Inject
    lateinit var navigator: ScreenNavigator

    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(AskDoubtViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: AskDoubtViewHolder, model: AskDoubtWidget): AskDoubtViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }
}

class AskDoubtViewHolder(itemView: View) : WidgetViewHolder(itemView)
