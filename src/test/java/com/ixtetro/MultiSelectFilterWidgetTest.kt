/*
 * The test parses a JSON payload into the widget's model with Gson, binds it, and records each
 * FiltersApplied the widget hands to its action handler. The master tag view lists filter titles
 * and the child tag view lists the selected master's items. A click on a child tag toggles its
 * pick, and each click sends the whole current list of picked ids, kept across master switches.
 */
package com.ixtetro

import android.widget.TextView
import com.google.gson.Gson
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FiltersApplied
import com.ixtetro.liveclass.ui.views.FilterTagView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "category_filters" widget: a master filter opens its children, and the picked children (one
 * per master) go to the screen as FiltersApplied.
 */
@RunWith(RobolectricTestRunner::class)
class MultiSelectFilterWidgetTest {

    /**
     * The first master has is_selected true, so its children show on bind; both masters share the
     * key "subject".
     */
    private val payload = """{"type":"category_filters","data":{"items":[
        {"key":"subject","filter_title":"Physics","is_selected":true,"filter_items":[
            {"filter_id":"p1","text":"Motion"},{"filter_id":"p2","text":"Light"}]},
        {"key":"subject","filter_title":"Chemistry","filter_items":[
            {"filter_id":"c1","text":"Atoms"}]}]},
        "extra_params":{"category":"notes"}}"""

    @Test
    fun aChildPickPerMasterReachesTheScreen() {
        // Each list is copied with toList so later picks cannot change entries already recorded.
        val applied = mutableListOf<List<String>>()
        val widget = MultiSelectFilterWidget(RuntimeEnvironment.getApplication())
        widget.actionPerformer = object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                if (action is FiltersApplied) applied.add(action.filtersList.toList())
            }
        }
        widget.bindWidget(widget.viewHolder, Gson().fromJson(payload, MultiSelectFilterWidgetModel::class.java))
        val masters = widget.findViewById<FilterTagView>(R.id.multiTagView)
        val children = widget.findViewById<FilterTagView>(R.id.tagView)
        assertEquals(listOf("Motion", "Light"), tags(children))

        // Picking "Light" at index 1 sends ["p2"].
        children.getChildAt(1).performClick()
        assertEquals(listOf("p2"), applied.last())

        // Switching to Chemistry shows its one child while the Physics pick stays, so picking
        // Atoms sends p2 and c1, compared as a set since their order is not checked.
        masters.getChildAt(1).performClick()
        assertEquals(listOf("Atoms"), tags(children))
        children.getChildAt(0).performClick()
        assertEquals(setOf("p2", "c1"), applied.last().toSet())

        // A second click on Atoms unpicks it, leaving only p2.
        children.getChildAt(0).performClick()
        assertEquals(listOf("p2"), applied.last())
    }

    private fun tags(view: FilterTagView) = (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() }
}
