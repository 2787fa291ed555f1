/*
 * Shows a row of feature items, each with a title and subtitle, inside a widget. Construction
 * injects analyticsPublisher, and bindWidget reads it later. bindWidget takes the model's items
 * and picks a grid or a horizontal list by item count. It then installs a new ItemAdapter with the
 * items, actionPerformer and the publisher. The adapter inflates one row per item and fills its
 * two text views.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.widgetmanager.widgets.BaseWidget
import kotlinx.android.synthetic.main.item_course_feature.view.*
import kotlinx.android.synthetic.main.widget_course_feature.view.*
import javax.inject.Inject

class CourseFeatureWidget(context: Context) : BaseWidget<CourseFeatureWidget.WidgetViewHolder, CourseFeatureWidgetModel>(context) {

    companion object

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // The !! throws if the app component is null. Injection runs here so analyticsPublisher is
        // set before any bind reads it.
        IxteTro.getInstance().getAppComponent()!!.inject(this)
    }

    override fun getView(): View {
        return inflate(context, R.layout.widget_course_feature, this)
    }

    override fun setupViewHolder() {
        // bindWidget works through this field rather than its holder argument.
        widgetViewHolder = WidgetViewHolder(getView())
    }

    override fun bindWidget(holder: WidgetViewHolder, model: CourseFeatureWidgetModel): WidgetViewHolder {
        super.bindWidget(holder, model)

        // A null list becomes empty, so the count check and adapter never see null.
        val list = model.data.items ?: emptyList()
        // Up to four items fit in a single grid row; more scroll horizontally
        widgetViewHolder.itemView.recyclerView.layoutManager = if (list.size <= 4)
            // coerceAtLeast(1) keeps an empty list at one span, because GridLayoutManager needs at
            // least one. For example, 3 items give 3 columns, while 5 items switch to a horizontal
            // list.
            GridLayoutManager(context, list.size.coerceAtLeast(1)) else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each bind builds a new adapter, which replaces the previous one.
        widgetViewHolder.itemView.recyclerView.adapter = ItemAdapter(list, actionPerformer, analyticsPublisher)

        return holder
    }

    class ItemAdapter(
            private val items: List<CourseFeatureWidgetItem>,
            private val actionPerformer: ActionHandler<BaseAction>?,
            private val analyticsPublisher: AnalyticsPublisher
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            // A null text is shown as empty, which also clears text left over on a recycled row.
            holder.itemView.textViewTitle.text = item.title ?: ""
            holder.itemView.textViewSubTitle.text = item.subtitle ?: ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Passing false for attachToRoot leaves adding the view to RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_feature, parent, false)
            return ItemViewHolder(view)
        }

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    class WidgetViewHolder(view: View) : com.ixtetro.widgetmanager.ui.WidgetViewHolder(view)
}
