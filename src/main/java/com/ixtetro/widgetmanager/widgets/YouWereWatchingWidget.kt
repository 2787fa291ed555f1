package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * The server-driven widget of type "you_were_watching" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class YouWereWatchingWidget(context: Context) : BaseWidget<YouWereWatchingWidget.YouWereWatchingViewHolder, YouWereWatchingWidget.YouWereWatchingWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(YouWereWatchingWidget.YouWereWatchingViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: YouWereWatchingWidget.YouWereWatchingViewHolder, model: YouWereWatchingWidget.YouWereWatchingWidgetModel): YouWereWatchingWidget.YouWereWatchingViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class YouWereWatchingViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class YouWereWatchingWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
