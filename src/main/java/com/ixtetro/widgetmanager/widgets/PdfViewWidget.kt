/*
 * Shows a titled link as a widget and opens it on tap. setupViewHolder must run first: it injects
 * dependencies, inflates the layout into the widget and registers the holder. bindWidget then sets
 * the title and attaches a PdfViewClickListener built from the model's data. Data is read from the
 * "title" and "link" fields through Gson annotations.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class PdfViewWidget(context: Context) :
    BaseWidget<PdfViewWidget.PdfViewHolder, PdfViewWidget.PdfViewWidgetModel>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // The !! throws if the app component has not been created yet, and deeplinkAction stays
        // uninitialized until this call runs.
        IxteTro.INSTANCE.appComponent!!.inject(this)

        val view = getView()
        val widgetViewHolder = PdfViewHolder(view)
        setWidgetViewHolder(widgetViewHolder)
    }

    override fun bindWidget(holder: PdfViewHolder, model: PdfViewWidgetModel): PdfViewHolder {
        // Any layout config that came with the model is replaced by WidgetLayoutConfig(0, 0)
        // before super.bindWidget reads it.
        model.layoutConfig = WidgetLayoutConfig(0, 0)
        super.bindWidget(holder, model)
        val data = model.data

        holder.itemView.findViewById<TextView>(R.id.tvPdfTitle).text = data.title
        // A new listener is set on each bind, so a reused holder opens the link of its latest
        // data.
        holder.itemView.setOnClickListener(PdfViewClickListener(data, holder))

        return holder
    }

    override fun getView(): View {
        // Passing this as the root attaches the layout to the widget, and View.inflate then
        // returns the widget itself, not the layout's top view.
        return View.inflate(context, R.layout.widget_pdf_view, this)
    }

    class PdfViewHolder(itemView: View) : WidgetViewHolder(itemView)

    @Keep
    data class Data(
        @SerializedName("title")
        val title: String,
        @SerializedName("link")
        val link: String
    ) : WidgetData()

    class PdfViewWidgetModel : WidgetEntityModel<Data, WidgetAction>()
}
