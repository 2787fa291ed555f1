/*
 * Builds the same kind of row for another widget type. setupViewHolder wraps the inflated
 * simple-text layout in a VideoActionViewHolder. bindWidget, after the base class binds, writes
 * the data's title into the text view and sends a tap on the whole row to the data's deeplink.
 */
package com.ixtetro.similarVideo.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget

/**
 * The server-driven widget of type "widget_video_actions" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class VideoActionWidget(context: Context) : BaseWidget<VideoActionWidget.VideoActionViewHolder, VideoActionWidget.VideoActionWidgetModel>(context) {

    /**
     * Created with the widget and reused for each tap on its row.
     */
    private val deeplinkAction = DeeplinkAction()

    override fun setupViewHolder() {
        setWidgetViewHolder(VideoActionWidget.VideoActionViewHolder(getView()))
    }

    /**
     * With this widget as root, the layout is attached to it and the widget itself is returned as
     * the holder's itemView.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: VideoActionWidget.VideoActionViewHolder, model: VideoActionWidget.VideoActionWidgetModel): VideoActionWidget.VideoActionViewHolder {
        super.bindWidget(holder, model)
        // A null title shows as an empty string.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The deeplink is read from the captured model only at tap time; a null one is handed to
        // performAction as it is.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class VideoActionViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class VideoActionWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Keep preserves the field names for Gson, and a JSON key that is absent leaves its field
     * null.
     */
    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
