/*
 * Renders an ImageCardGroupWidgetModel as a single label. getView inflates widget_simple_text into
 * this widget, setupViewHolder stores that view in an ImageCardGroupViewHolder, and bindWidget
 * runs the base binding before writing model.data into the holder's view. The class keeps no
 * fields, and the deeplink action comes from the IxteTro singleton.
 */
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
 * The server-driven widget of type "image_card_group" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class ImageCardGroupWidget(context: Context) : BaseWidget<ImageCardGroupWidget.ImageCardGroupViewHolder, ImageCardGroupWidget.ImageCardGroupWidgetModel>(context) {

    override fun setupViewHolder() {
        setWidgetViewHolder(ImageCardGroupWidget.ImageCardGroupViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: ImageCardGroupWidget.ImageCardGroupViewHolder, model: ImageCardGroupWidget.ImageCardGroupWidgetModel): ImageCardGroupWidget.ImageCardGroupViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The lambda captures model and reads its deeplink when tapped, passing null through
        // unchanged. Each bind replaces the previous listener, since a view keeps one click
        // listener.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class ImageCardGroupViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * Fixes the data type to Data, so bindWidget reads model.data.title and deeplink without
     * casts.
     */
    class ImageCardGroupWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
