/*
 * Shows a course progress card comparing the user's progress with that of others. setupViewHolder
 * first fills the injected fields from the app component, then inflates the layout and wraps it in
 * a view holder. bindWidget later fills the holder from the model: it hides empty titles and sets
 * both progress bars and percent labels.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_course_progress.view.*
import javax.inject.Inject

class CourseProgressWidget(context: Context) :
    BaseWidget<CourseProgressWidget.CourseProgressViewHolder, CourseProgressWidgetModel>(context) {

    companion object

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // The lateinit fields are set only here, so reading them before setupViewHolder runs
        // throws; the !! throws if the app component is null.
        IxteTro.getInstance().getAppComponent()!!.inject(this)

        val root = getView()
        setWidgetViewHolder(CourseProgressViewHolder(root))
    }

    override fun bindWidget(
        holder: CourseProgressViewHolder,
        model: CourseProgressWidgetModel
    ): CourseProgressViewHolder {
        super.bindHolder(holder, model)

        val data = model.data

        // A text view is hidden when its value is null or empty, so a subtitle of "" hides
        // cardSubtitle.
        holder.itemView.titleTv.visible(data.title.isNullOrEmpty().not())
        holder.itemView.cardTitle.visible(data.cardTitle.isNullOrEmpty().not())
        holder.itemView.cardSubtitle.visible(data.subtitle.isNullOrEmpty().not())

        holder.itemView.titleTv.text = data.title ?: ""
        holder.itemView.cardTitle.text = data.cardTitle ?: ""
        holder.itemView.cardSubtitle.text = data.subtitle ?: ""

        // A null progress becomes 0, giving an empty bar and a label of "0%".
        holder.itemView.courseProgress.progress = data.myProgress ?: 0
        holder.itemView.othersProgress.progress = data.othersProgress ?: 0

        holder.itemView.myScoreTv.text = "${data.myProgress ?: 0}%"
        holder.itemView.othersScoreTv.text = "${data.othersProgress ?: 0}%"
        return holder
    }

    override fun getView(): View {
        // Passing this as the root attaches the layout to the widget, and inflate then returns the
        // widget itself rather than the layout's top view.
        return View.inflate(context, R.layout.widget_course_progress, this)
    }

    class CourseProgressViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
