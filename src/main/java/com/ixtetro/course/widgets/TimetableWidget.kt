/*
 * Shows a timetable as a vertical list of images inside the widget manager's BaseWidget framework.
 * setupViewHolder must run first: it injects analyticsPublisher through the application's
 * component and wraps the inflated widget_timetable layout. bindWidget then attaches a new
 * LinearLayoutManager and a new TimetableAdapter. The adapter is built from the model's timetable
 * list, the publisher and the model's extra params. A null list or null params are replaced by
 * empty ones.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.loadImage
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_timetable_list.view.*
import kotlinx.android.synthetic.main.widget_timetable.view.*

class TimetableWidget(context: Context) : BaseWidget<TimetableWidget.TimetableViewHolder, TimetableWidgetModel>(context) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun getView(): View {
        return inflate(context, R.layout.widget_timetable, this)
    }

    override fun setupViewHolder() {
        // Injection happens here, before any bind, so analyticsPublisher is set when bindWidget
        // passes it on. A null appComponent throws at this point.
        IxteTro.instance().appComponent!!.inject(this@TimetableWidget)
        widgetViewHolder = TimetableViewHolder(getView())
    }

    override fun bindWidget(
        holder: TimetableViewHolder,
        model: TimetableWidgetModel
    ): TimetableViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.apply {

            // Each bind replaces both the layout manager and the adapter, so no list state carries
            // over from a previous model.
            rvTimetable.layoutManager = LinearLayoutManager(this@TimetableWidget.context)
            rvTimetable.adapter = TimetableAdapter(
                model.data.timetableList ?: emptyList(),
                analyticsPublisher,
                model.extraParams ?: hashMapOf()
            )
        }
        return holder
    }

    class TimetableViewHolder(itemView: View) : WidgetViewHolder(itemView)

    // Single-view-type adapter: each row inflates item_timetable_list and shows one TimetableItem,
    // with the row count equal to items.size.
    class TimetableAdapter(
        private val items: List<TimetableItem>,
        private val analyticsPublisher: AnalyticsPublisher,
        private val extraParams: HashMap<String, Any>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        class TimetableItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.item_timetable_list, parent, false)
            return TimetableItemViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            holder.itemView.apply {
                // A null imageUrl is passed on as an empty string rather than skipping the load.
                timetableImage.loadImage(item.imageUrl ?: "")

            }
        }
    }

}
