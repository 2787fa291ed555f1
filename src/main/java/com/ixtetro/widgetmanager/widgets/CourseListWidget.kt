/*
 * Shows a text row and opens a deeplink on a tap. Unlike the injected widgets, it fetches the
 * deeplink action from the app singleton when tapped, so setupViewHolder does no injection. The
 * ListWidgetModel type accepts both list model classes.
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
 * The server-driven widget of type "structured_course", "faculty_course_list" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class CourseListWidget(context: Context, private val isStructuredCourse: Boolean = false) : BaseWidget<CourseListWidget.ListViewHolder, CourseListWidget.ListWidgetModel>(context) {

    override fun setupViewHolder() {
        // No inject call is needed, since this class has no injected fields.
        setWidgetViewHolder(CourseListWidget.ListViewHolder(getView()))
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: CourseListWidget.ListViewHolder, model: CourseListWidget.ListWidgetModel): CourseListWidget.ListViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The deeplink action is looked up at tap time, not stored in a field. The deeplink passed
        // may be null.
        holder.itemView.setOnClickListener { IxteTro.getInstance().getDeeplinkAction().performAction(context, model.data.deeplink) }
        return holder
    }

    class ListViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * Open so CourseListWidgetModel can extend it and still be bound by bindWidget, which takes a
     * ListWidgetModel.
     */
    open class ListWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    /**
     * Adds nothing to ListWidgetModel, so it binds exactly like its parent.
     */
    class CourseListWidgetModel : ListWidgetModel()

    @Keep
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
