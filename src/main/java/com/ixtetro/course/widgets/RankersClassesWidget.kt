/*
 * Shows a titled card with a background image over a vertical list of headings. `setupViewHolder`
 * wraps the inflated layout. `bindWidget` runs the base binding, then sets the title, the
 * background and a new `HeadingListAdapter`.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.RankersClassesWidgetModel
import com.ixtetro.loadBackgroundImage
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_rankers_classes.view.*

class RankersClassesWidget(context: Context) :
    BaseWidget<CourseItemViewHolder, RankersClassesWidgetModel>(
        context
    ) {

    override fun setupViewHolder() {
        widgetViewHolder = CourseItemViewHolder(getView())
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_rankers_classes, this)

    override fun bindWidget(
        holder: CourseItemViewHolder,
        model: RankersClassesWidgetModel
    ): CourseItemViewHolder {
        super.bindWidget(holder, model)

        val data = model.data

        holder.itemView.tvTitle.text = data.title
        // The grey color resource is passed alongside the image for when no usable image is given.
        holder.itemView.loadBackgroundImage(data.bgImage, R.color.grey_2a4863)
        holder.itemView.rvRankersClasses.apply {
            layoutManager = LinearLayoutManager(this@RankersClassesWidget.context, RecyclerView.VERTICAL, false)
            // Null items become an empty list, and `toList` hands the adapter its own copy.
            adapter = HeadingListAdapter(this@RankersClassesWidget.context, data.items.orEmpty().toList())
        }

        return holder
    }
}
