/*
 * Shows a stories payload's title. On tap it either opens the story page for its items or falls
 * back to its deeplink. The widget uses BaseWidget's own BaseWidgetViewHolder rather than a holder
 * class of its own. setupViewHolder injects deeplinkAction before it builds the holder, and the
 * click handler reads the items at tap time from the model captured in bindWidget.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.annotations.SerializedName
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.liveclass.ui.StoryDetailActivity
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

/**
 * The server-driven widget of type "stories" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens its stories (else the deeplink of its data).
 */
class StoryWidget(context: Context) : BaseWidget<BaseWidget.BaseWidgetViewHolder, StoryWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(BaseWidget.BaseWidgetViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: BaseWidget.BaseWidgetViewHolder, model: StoryWidgetModel): BaseWidget.BaseWidgetViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The intent gets FLAG_ACTIVITY_NEW_TASK only when context is not an Activity, because
        // Android will not start an activity from a non-Activity context without it. The items are
        // copied into an ArrayList for getStartIntent.
        holder.itemView.setOnClickListener {
            val items = model.data.items
            // Null or empty items send the tap to the deeplink. With three items, for example, the
            // story page opens on the first one, index 0, tagged with the source story_widget.
            if (items.isNullOrEmpty()) deeplinkAction.performAction(context, model.data.deeplink)
            else context.startActivity(StoryDetailActivity.getStartIntent(context, ArrayList(items), 0, "story_widget")
                .apply { if (context !is android.app.Activity) addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
        return holder
    }
}

/**
 * Final model that binds StoryWidgetData to the generic widget entity.
 */
class StoryWidgetModel : WidgetEntityModel<StoryWidgetData, WidgetAction>()

/**
 * items defaults to null. When the JSON has no items key, the property stays null and a tap takes
 * the deeplink branch.
 */
@Keep
data class StoryWidgetData(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("items") val items: List<StoryWidgetItem>? = null
) : WidgetData()
