/*
 * Shows a title above a horizontal scrolling list of entries, each with three lines of text and a
 * circular image. bindWidget reads the title and items from the model's data, installs a
 * horizontal layout manager and a ToppersSpeakAdapter on the list, then sets the tracking id from
 * the title. The adapter inflates one row per item, and every row shares one click listener that
 * does nothing.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.ToppersSpeakItem
import com.ixtetro.data.remote.models.ToppersSpeakWidgetData
import com.ixtetro.data.remote.models.ToppersSpeakWidgetModel
import com.ixtetro.loadImage
import com.ixtetro.orDefaultValue
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import kotlinx.android.synthetic.main.items_toppers_speak.view.*
import kotlinx.android.synthetic.main.widget_title_vertical_list.view.*

class ToppersSpeakWidget @JvmOverloads constructor(context: Context) : BaseWidget<ToppersSpeakWidget.ToppersSpeakViewHolder, ToppersSpeakWidgetModel>(context) {

    override fun setupViewHolder() {
        widgetViewHolder = ToppersSpeakViewHolder(view)
    }

    override fun getView(): View = inflate(context, R.layout.widget_title_vertical_list, this)

    override fun bindWidget(
        holder: ToppersSpeakViewHolder,
        model: ToppersSpeakWidgetModel
    ): ToppersSpeakViewHolder {
        super.bindWidget(holder, model)
        // The model's data must be non-null and a ToppersSpeakWidgetData, or this line throws.
        val widgetData = model.data!! as ToppersSpeakWidgetData
        widgetViewHolder.itemView.tvTitle.text = widgetData.title
        // A new layout manager and adapter are installed on every bind, so rebinding rebuilds the
        // list.
        widgetViewHolder.itemView.rvItems.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        widgetViewHolder.itemView.rvItems.adapter = ToppersSpeakAdapter(
            widgetData.items ?: emptyList(),
            model.action?.actionActivity.orDefaultValue()
        )
        setTrackingViewId(model.data!!.title)
        return holder
    }

    class ToppersSpeakAdapter(
        private val items: List<ToppersSpeakItem>,
        private val actionActivity: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item's description goes in the first text view and its title in the second.
            holder.itemView.textViewTitle.text = items[position].description
            holder.itemView.textViewTitleTwo.text = items[position].title
            holder.itemView.textViewTitleThree.text = items[position].subtitle

            // A null imageUrl becomes an empty string before it reaches loadImage.
            holder.itemView.imageViewCircular.loadImage(items[position].imageUrl.orEmpty())

            holder.itemView.setOnClickListener(ToppersSpeakNoOpClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.items_toppers_speak, parent, false)
            return ItemViewHolder(view)
        }

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        // Item clicks are consumed without any action
        private object ToppersSpeakNoOpClickListener : View.OnClickListener {
            override fun onClick(view: View) {
            }
        }
    }

    class ToppersSpeakViewHolder(itemView: View) : WidgetViewHolder(itemView)

}
