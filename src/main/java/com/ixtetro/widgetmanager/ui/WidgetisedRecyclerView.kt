/*
 * A RecyclerView that sets itself up with a vertical LinearLayoutManager and its own
 * WidgetAdapter. Callers pass a widget list through setWidgets, which stores it and replaces the
 * adapter's contents.
 */
package com.ixtetro.widgetmanager.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class WidgetisedRecyclerView : RecyclerView {
    private val tag: String = this.javaClass.simpleName

    private var widgets: List<WidgetEntityModel<*, *>>? = null
    private var widgetAdapter: WidgetAdapter? = null
    private var widgetStates: MutableMap<WidgetEntityModel<*, *>, WidgetViewHolder>? = null

    constructor(context: Context) : super(context) {
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupRecyclerView()
    }

    /**
     * A null list returns without touching the adapter, so the items shown before stay on screen.
     */
    private fun updateAdapter() {
        widgets?.run {
            if (widgetStates == null) {
                widgetStates = HashMap(1)
            }

            // Drop null widgets
            val widgetIds = ArrayList<WidgetEntityModel<*, *>>()
            forEach {
                it?.run {
                    widgetIds.add(this)
                }
            }

            // Every constructor runs setupRecyclerView, so the adapter exists here.
            widgetAdapter!!.replaceWidgets(widgetIds)
        }
    }

    private fun setupRecyclerView() {
        // No listener or source screen is given, so created holders receive null for both.
        widgetAdapter = WidgetAdapter(context)
        layoutManager = LinearLayoutManager(context)
        adapter = widgetAdapter
        setHasFixedSize(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Replaces rather than appends; each call clears the adapter's items first.
     */
    fun setWidgets(newWidgets: List<WidgetEntityModel<*, *>>?) {
        widgets = newWidgets
        updateAdapter()
    }
}
