/*
 * Shows one study-group message as a label with a tap action, falling back through nested data.
 * setupViewHolder injects three dependencies before wrapping getView's view in a
 * StudyGroupParentViewHolder. bindWidget runs the base binding, picks the label from the child's
 * data or the message, picks the deeplink from the message or its child image card, and installs
 * the listener. Because the child is typed WidgetEntityModel<*, *>, both picks use safe casts and
 * fall through when the child's data has another type.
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
import com.ixtetro.data.remote.models.TextWidgetData
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "widget_study_group_parent" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class StudyGroupParentWidget(context: Context) : BaseWidget<StudyGroupParentWidget.StudyGroupParentViewHolder, StudyGroupParentWidget.StudyGroupParentWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var userPreferences: AppPreferences

    var source: String? = null

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(StudyGroupParentWidget.StudyGroupParentViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: StudyGroupParentWidget.StudyGroupParentViewHolder, model: StudyGroupParentWidget.StudyGroupParentWidgetModel): StudyGroupParentWidget.StudyGroupParentViewHolder {
        super.bindWidget(holder, model)
        // The label tries, in order, a TextWidgetData child's title, then data.title, then
        // itemType, and otherwise uses "". For example, a message with no child, a null title and
        // itemType "image" shows "image"; with all three null the label is empty.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = (model.data.childWidget?.data as? TextWidgetData)?.title
            ?: model.data.title ?: model.data.itemType.orEmpty()
        // A picture's message (StudyGroupChatViewModel.createAttachmentWidget) keeps its deeplink in its image card.
        val deeplink = model.data.deeplink ?: (model.data.childWidget?.data as? ImageCardWidget.Data)?.deeplink
        // The deeplink is resolved once at bind time and captured, so the listener uses that value
        // even when it is null. The message's own deeplink wins over the child's.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, deeplink) }
        return holder
    }

    class StudyGroupParentViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class StudyGroupParentWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("child_widget") val childWidget: WidgetEntityModel<*, *>?,
        @SerializedName("student_phone") val studentPhone: String?,
        @SerializedName("student_name") val studentName: String?,
        @SerializedName("app_version") val appVersion: String?,
        @SerializedName("is_deleted") val isDeleted: Int?,
        @SerializedName("student_image") val studentImage: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("device_id") val deviceId: String? = null,
        @SerializedName("item_type") val itemType: String? = null
    ) : WidgetData()
}
