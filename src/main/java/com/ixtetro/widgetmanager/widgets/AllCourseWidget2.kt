/*
 * A widget that inflates the simple-text layout into itself. It injects its dependencies from the
 * app component while its holder is set up. On bind, it applies the base margins, shows the title
 * of the model's data, and opens the data's deeplink on a tap.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.AllCourseWidget2Model
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import javax.inject.Inject

/**
 * The server-driven widget of type "course_list" (WidgetViewHolderFactory builds it by that tag): it shows the title of its data and, on a tap, opens the deeplink of its data.
 */
class AllCourseWidget2(context: Context) : BaseWidget<AllCourseWidget2.AllCourseViewHolder, AllCourseWidget2Model>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Initialised only after the base constructor has run setupViewHolder, so anything assigned to
     * it there would be reset to null.
     */
    var source: String? = null

    override fun setupViewHolder() {
        // Runs from inside the base constructor, so the lateinit fields are set here, before
        // bindWidget reads deeplinkAction.
        IxteTro.getInstance().appComponent.inject(this)
        setWidgetViewHolder(AllCourseWidget2.AllCourseViewHolder(getView()))
    }

    /**
     * With this widget as the root, the layout is attached to it and the widget itself is
     * returned, so the holder's itemView is the widget.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_simple_text, this)

    override fun bindWidget(holder: AllCourseWidget2.AllCourseViewHolder, model: AllCourseWidget2Model): AllCourseWidget2.AllCourseViewHolder {
        // The base bind applies the model's margins before the content is set.
        super.bindWidget(holder, model)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textView).text = model.data.title.orEmpty()
        // The deeplink may be null, and it is passed on to DeeplinkAction unchanged.
        holder.itemView.setOnClickListener { deeplinkAction.performAction(context, model.data.deeplink) }
        return holder
    }

    class AllCourseViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
