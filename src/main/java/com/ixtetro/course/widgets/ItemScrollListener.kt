/*
 * Once the list comes to rest, posts one event per visible child item through the app's event
 * relay, carrying its one-based position, its widget type and a fixed home source.
 */
package com.ixtetro.course.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ExtraParamsHolderEvent

class ItemScrollListener(val data: ParentWidget.WidgetChildData) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null item list means nothing is reported.
            data.items ?: return
            var firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
            // A layout manager that is not a LinearLayoutManager (GridLayoutManager is one), or an
            // empty list, gives no positions, so nothing is posted.
            if (firstVisibleItemPosition == null || lastVisibleItemPosition == null ||
                firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return
            // If either end lies past the last index, the whole report is skipped; with 3 items
            // and a last visible position of 3, nothing is posted.
            if (firstVisibleItemPosition > data.items.size - 1) return
            if (lastVisibleItemPosition > data.items.size - 1) return
            while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                val item = data.items[firstVisibleItemPosition]
                val extraParamsMap = HashMap<String, Any>()
                // The reported position is one-based, so index 0 is sent as 1, while ParentWidget
                // stores the zero-based index in each child's extra params.
                extraParamsMap["position"] = firstVisibleItemPosition + 1
                extraParamsMap["widget_type"] = item.type
                extraParamsMap["source"] = "home"
                IxteTro.getInstance().eventRelay()?.post(ExtraParamsHolderEvent(extraParamsMap))
                if (firstVisibleItemPosition == lastVisibleItemPosition) break
                firstVisibleItemPosition++
            }
        }
    }
}
