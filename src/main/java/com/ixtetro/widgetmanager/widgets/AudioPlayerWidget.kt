/*
 * A widget whose Data is read from JSON with an audio duration, an audio url, a title and a
 * deeplink. It inflates the simple-text layout into itself and injects only the analytics
 * publisher while its holder is set up. A bind applies the base margins, shows the title, and
 * makes a tap open the deeplink. The deeplink action for that tap is fetched from the application
 * instance when the tap happens.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_audio_player" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class AudioPlayerWidget(context: Context) : BaseWidget<AudioPlayerWidget.AudioPlayerViewHolder, AudioPlayerWidget.AudioPlayerWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // Runs inside the base constructor, so analyticsPublisher is set before any bind.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(AudioPlayerWidget.AudioPlayerViewHolder(getView()))
    }

    /**
     * With the widget as root, the inflated layout is attached to it and the widget is returned.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: AudioPlayerWidget.AudioPlayerViewHolder, model: AudioPlayerWidget.AudioPlayerWidgetModel): AudioPlayerWidget.AudioPlayerViewHolder {
        // The base bind sets the model's margins, converted from dp to pixels.
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The deeplink action comes from the application instance at tap time, since none is
        // injected into this widget.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class AudioPlayerViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * Ties the generic entity to Data, so each field is filled from the JSON key in its
     * annotation.
     */
    class AudioPlayerWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Every field has a default, so Kotlin gives Data a no-argument constructor, and any key
     * missing from the JSON stays null.
     */
    @Keep
    data class Data(
        @SerializedName("audio_duration") val audioDuration: Long? = null,
        @SerializedName("audio_url") val audioUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("deeplink") val deeplink: String? = null
    ) : WidgetData()
}
