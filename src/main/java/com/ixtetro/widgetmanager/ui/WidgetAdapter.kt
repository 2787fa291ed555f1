/*
 * Feeds widget models to a RecyclerView. Each widget's type string becomes an int view type
 * through its hashCode. A side map turns that int back into the string, so WidgetViewHolderFactory
 * can create the holder. Binding goes to the factory too. Partial binds carry only mute status and
 * reach just the three autoplay holder kinds. Every method that adds widgets records their types
 * in that map before notifying, and view creation depends on this.
 */
package com.ixtetro.widgetmanager.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.course.widgets.AutoPlayChildWidget
import com.ixtetro.course.widgets.CourseAutoPlayChildWidget
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.rvexoplayer.RvMuteStatus
import com.ixtetro.widgetmanager.WidgetViewHolderFactory
import com.ixtetro.widgetmanager.widgets.VideoBannerAutoplayChildWidget

class WidgetAdapter(private val context: Context,
                    private val listener: ActionHandler<BaseAction>? = null,
                    private val sourceScreen: String? = null) : RecyclerView.Adapter<WidgetViewHolder>() {

    private var items: ArrayList<WidgetEntityModel<*, *>> = ArrayList()
    /**
     * RecyclerView view types must be ints, so this keeps the type string for each hash for
     * onCreateViewHolder.
     */
    private val viewTypes: HashMap<Int, String> = HashMap()

    fun insertWidget(widget: WidgetEntityModel<*, *>, position: Int, checkBounds: Boolean = true) {
        // With checks on, only positions below the current size pass. With size 3, position 3 is
        // silently refused, so this cannot append. Without checks, ArrayList.add throws for
        // positions past the size.
        if ((checkBounds && position < items.size) || !checkBounds) {
            items.add(position, widget)
            viewTypes[widget.type.hashCode()] = widget.type
            notifyItemInserted(position)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.hashCode()

    fun addWidget(widget: WidgetEntityModel<*, *>) {
        // Inserts at the top unchecked, so this also works on an empty list.
        insertWidget(widget, 0, false)
    }

    /**
     * Appends after existing items, skipping nulls, and redraws everything.
     */
    fun addWidgets(widgets: List<WidgetEntityModel<*, *>?>) {
        widgets.forEach {
            it?.let {
                items.add(it)
                viewTypes[it.type.hashCode()] = it.type
            }
        }
        notifyDataSetChanged()
    }

    fun clearWidgets() {
        items.clear()
        viewTypes.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val widget = items[position]
        WidgetViewHolderFactory.bindViewHolder(holder, widget)
    }

    /**
     * An empty payload list means a full rebind. Otherwise only RvMuteStatus payloads matter, and
     * any other holder type ignores the partial update.
     */
    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        if (holder is VideoBannerAutoplayChildWidget.AutoplayViewHolder) {

            payloads.filterIsInstance<RvMuteStatus>().forEach {
                holder.bindPayload(RvMuteStatus(it.isMute))
            }

        } else if (holder is AutoPlayChildWidget.AutoPlayViewHolder) {
            payloads.filterIsInstance<RvMuteStatus>().forEach {
                holder.bindPayload(RvMuteStatus(it.isMute))
            }
        } else if (holder is CourseAutoPlayChildWidget.CourseAutoPlayChildViewHolder) {
            payloads.filterIsInstance<RvMuteStatus>().forEach {
                holder.bindPayload(RvMuteStatus(it.isMute))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        // Relies on every listed type having been recorded in viewTypes; the non-null assertions
        // throw if it was not, or if the factory returns null.
        return WidgetViewHolderFactory.createViewHolder(context, parent, viewTypes[viewType]!!, listener, sourceScreen)!!
    }

    /**
     * Unlike clearWidgets, the type map is kept, so mappings for types no longer shown remain.
     */
    fun replaceWidgets(widgets: List<WidgetEntityModel<*, *>?>) {
        items.clear()
        widgets.forEach {
            it?.let {
                items.add(it)
                viewTypes[it.type.hashCode()] = it.type
            }
        }
        notifyDataSetChanged()
    }
}
