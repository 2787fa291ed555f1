/*
 * Binds an ImageCardWidgetModel to a one-label view. setupViewHolder wraps the view inflated by
 * getView in an ImageCardViewHolder. bindWidget runs the base binding, then sets the label from
 * the title and a tap handler for the deeplink. StudyGroupParentWidget also reuses Data as a child
 * payload and reads its deeplink.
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
 * The server-driven widget of type "image_card" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class ImageCardWidget(context: Context) : BaseWidget<ImageCardWidget.ImageCardViewHolder, ImageCardWidget.ImageCardWidgetModel>(context) {

    var source: String? = null

    override fun setupViewHolder() {
        setWidgetViewHolder(ImageCardWidget.ImageCardViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: ImageCardWidget.ImageCardViewHolder, model: ImageCardWidget.ImageCardWidgetModel): ImageCardWidget.ImageCardViewHolder {
        super.bindWidget(holder, model)
        // Of Data's six fields, binding reads title here and deeplink in the listener. A null
        // title shows as an empty label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class ImageCardViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class ImageCardWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("is_circle") val isCircle: Boolean?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("card_type") val cardType: String?
    ) : WidgetData()
}
