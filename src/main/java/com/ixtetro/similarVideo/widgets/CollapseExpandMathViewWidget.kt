package com.ixtetro.similarVideo.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

/**
 * The server-driven widget of type "widget_collapse_expand_math_view" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class CollapseExpandMathViewWidget(context: Context) : BaseWidget<CollapseExpandMathViewWidget.CollapseExpandMathViewHolder, CollapseExpandMathViewWidgetModel>(context) {

    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(CollapseExpandMathViewWidget.CollapseExpandMathViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CollapseExpandMathViewWidget.CollapseExpandMathViewHolder, model: CollapseExpandMathViewWidgetModel): CollapseExpandMathViewWidget.CollapseExpandMathViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class CollapseExpandMathViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
