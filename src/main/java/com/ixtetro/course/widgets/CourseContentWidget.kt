/*
 * Renders a course content widget. bindWidget fills a title header and hides it when the title is
 * null or blank. It then sets up a RecyclerView whose orientation comes from the model's
 * scrollDirection. CourseContentAdapter inflates one item view per CourseContentItem and fills its
 * three titles and background image. bindWidget reads the lateinit analyticsPublisher, so the
 * injection in setupViewHolder has to have run first.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.CourseContentItem
import com.ixtetro.data.remote.models.CourseContentWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.orDefaultValue
import com.ixtetro.show
import com.ixtetro.utils.Utils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject

class CourseContentWidget(context: Context) :
    BaseWidget<CourseContentWidget.CourseContentViewHolder, CourseContentWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun getView(): View = inflate(context, R.layout.widget_course_content, this)

    override fun setupViewHolder() {
        // Fills the lateinit analyticsPublisher from the app component; the !! throws if
        // getAppComponent returns null.
        IxteTro.INSTANCE.getApp().getAppComponent()!!.inject(this)
        widgetViewHolder = CourseContentViewHolder(getView())
    }

    override fun bindWidget(
        holder: CourseContentViewHolder,
        model: CourseContentWidgetModel
    ): CourseContentViewHolder {
        super.bind(holder, model)
        // Sets all four margins to 0 on every bind, after the base bind has run.
        setMargins(WidgetLayoutConfig(0, 0, 0, 0))

        val data = model.data

        // The text is set before visibility is decided, so a null title leaves an empty string
        // rather than older text.
        widgetViewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitleMain)
            .text = data.title.orEmpty()

        // A title that is null, empty or only whitespace hides both the title view and the header
        // container. Any other title shows both explicitly, so a hide from an earlier bind does
        // not carry over.
        if (data.title.isNullOrBlank()) {
            widgetViewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitleMain)
                .hide()
            widgetViewHolder.itemView.findViewById<ConstraintLayout>(R.id.headerView).hide()
        } else {
            widgetViewHolder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitleMain)
                .show()
            widgetViewHolder.itemView.findViewById<ConstraintLayout>(R.id.headerView).show()
        }

        val orientation: Int
        val applySpacing: Boolean
        // Only the exact string "vertical" gives a vertical list with no spacing. Any other value,
        // such as null or "Vertical", falls through to a horizontal list with responsive spacing
        // on each item.
        if (model.data.scrollDirection == "vertical") {
            orientation = LinearLayoutManager.VERTICAL
            applySpacing = false
        } else {
            orientation = LinearLayoutManager.HORIZONTAL
            applySpacing = true
        }

        // A new layout manager and adapter are built on every bind, replacing whatever the
        // RecyclerView held before.
        widgetViewHolder.itemView.findViewById<RecyclerView>(R.id.rvItems)
            .layoutManager = LinearLayoutManager(context, orientation, false)
        // Null items become an empty list, so nothing is shown. The action's actionActivity goes
        // through orDefaultValue to give the non-null String the adapter requires.
        widgetViewHolder.itemView.findViewById<RecyclerView>(R.id.rvItems).adapter =
            CourseContentAdapter(
                data.items
                    ?: emptyList(),
                model.action?.actionActivity.orDefaultValue(),
                analyticsPublisher,
                applySpacing = applySpacing
            )

        return holder
    }

    class CourseContentViewHolder(itemView: View) : WidgetViewHolder(itemView)

    /**
     * Shows a fixed list of CourseContentItem with a single view type; applySpacing is fixed per
     * adapter and checked for every bound item.
     */
    class CourseContentAdapter(
        private val items: List<CourseContentItem>,
        private val actionActivity: String,
        private val analyticsPublisher: AnalyticsPublisher,
        private val applySpacing: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun getItemCount(): Int = items.size

        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_course_content,
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Spacing is applied before any text is bound. The "2.7" argument and R.dimen.spacing
            // are handed to Utils.applyResponsiveSpacing as they stand.
            if (applySpacing) {
                Utils.applyResponsiveSpacing(
                    holder.itemView.context,
                    holder.itemView,
                    "2.7",
                    R.dimen.spacing
                )
            }

            // position stays within 0 until items.size because getItemCount returns items.size.
            // Null titles become empty strings, which overwrites text left from a recycled item.
            val item = items[position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.textViewTopTitle).text =
                item.topTitle.orEmpty()
            holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBottomTitle).text =
                item.bottomTitle.orEmpty()

            holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCenterTitle).text =
                item.centerTitle.orEmpty()

            // loadImage gets an empty string when backgroundImageUrl is null.
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageView).loadImage(item.backgroundImageUrl.orEmpty())
        }

    }

}
