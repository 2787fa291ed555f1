/*
 * Shows a titled three-column grid of rankers. `bindWidget` runs the base binding, then sets the
 * title and installs a new `RankersAdapter` over the model items.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtetro.R
import com.ixtetro.data.remote.models.RankersWidgetModel
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.widget_rankers.view.*

class RankersWidget(context: Context) :
    BaseWidget<CourseListViewHolder, RankersWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = CourseListViewHolder(getView())
    }

    override fun getView(): View = View.inflate(context, R.layout.widget_rankers, this)

    override fun bindWidget(
        holder: CourseListViewHolder,
        model: RankersWidgetModel
    ): CourseListViewHolder {
        super.bindWidget(holder, model)

        val data = model.data

        holder.itemView.tvTitle.text = data.title
        holder.itemView.rvRankers.apply {
            // Three fixed columns, so seven rankers lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@RankersWidget.context, 3)
            // Null items give an empty grid; `toList` gives the adapter its own copy.
            adapter = RankersAdapter(this@RankersWidget.context, data.items.orEmpty().toList())
        }

        return holder
    }
}
