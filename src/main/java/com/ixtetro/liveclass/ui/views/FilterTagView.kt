package com.ixtetro.liveclass.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.MediaToggleAction
import com.ixtetro.course.widgets.NotesFilterItem

/**
 * A row of filter tags, one per item, the selected ones highlighted. A tap toggles the tag and
 * reports it as MediaToggleAction(title = the item's id, isVideoEnabled = now selected); in the
 * row of master filters (id multiTagView) isAudioEnabled is set, so the handler tells a master
 * pick from a child pick.
 */
class FilterTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setFilters(data: List<NotesFilterItem>?, actionHandler: ActionHandler<BaseAction>?) =
        bindFilterItems(data, actionHandler)

    fun bindFilterItems(items: List<NotesFilterItem>?, actionHandler: ActionHandler<BaseAction>?) {
        removeAllViews()
        items.orEmpty().forEach { item ->
            val tag = TextView(context)
            tag.text = item.text.orEmpty()
            tag.gravity = Gravity.CENTER
            val padding = (8 * resources.displayMetrics.density).toInt()
            tag.setPadding(padding, padding / 2, padding, padding / 2)
            showSelection(tag, item.isSelected)
            tag.setOnClickListener {
                item.isSelected = !item.isSelected
                showSelection(tag, item.isSelected)
                actionHandler?.handle(MediaToggleAction(item.id, item.isSelected, id == R.id.multiTagView))
            }
            addView(tag)
        }
    }

    private fun showSelection(tag: TextView, selected: Boolean) {
        tag.isSelected = selected
        tag.setBackgroundColor(if (selected) Color.rgb(0x1E, 0x63, 0xC6) else Color.rgb(0xE6, 0xE6, 0xE6))
        tag.setTextColor(if (selected) Color.WHITE else Color.BLACK)
    }
}
