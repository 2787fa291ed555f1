/*
 * Searches all formula sheets from the deck for "motion" and checks what comes back. Exactly one
 * group appears, the chapters group, holding one row for Laws of Motion. Tapping that row starts
 * GlobalSearchFormulasActivity with the chapter's id, name and search type as extras, and the page
 * shows the chapter's two formulas. The nested lists are forced through a measure and layout pass
 * with layout(), and found with inner().
 */
package com.ixtetro.ui.formulaSheet

import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search across formula sheets, opened from the formula deck of the home's top options, groups
 * what matches by type; a found chapter opens its formulas.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FormulaSheetGlobalSearchTest {

    @Test
    fun aFoundChapterOpensItsFormulas() {
        Start.server()
        val deck = formulaDeck()
        tap(deck, "Search all formula sheets")
        val screen = followStarted()!!
        assertEquals(FormulaSheetGlobalSearchActivity::class.java, screen.javaClass)
        // The second argument false sets the query without submitting it, so only the search box's
        // own text-change handling runs the search.
        screen.findViewById<SearchView>(R.id.searchBox).setQuery("motion", false)
        // The real-time sleep lets the delayed query fire. settle then runs the resulting work
        // before the lists are read.
        Thread.sleep(600)
        Start.settle()

        val groups = layout(screen.findViewById(R.id.recyclerView))
        assertEquals(1, groups.childCount)
        val shown = Start.describe(screen).joinToString("\n")
        assertTrue(shown, shown.contains("\"chapters\"") && shown.contains("\"Laws of Motion\""))
        // Each group row holds its own RecyclerView of results, which inner finds by searching the
        // row depth-first.
        val rows = layout(inner(groups.getChildAt(0) as ViewGroup)!!)
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        // The intent is read from the search screen's own started-activity queue and checked
        // before it is followed.
        val formulas = shadowOf(screen).nextStartedActivity
        assertEquals(GlobalSearchFormulasActivity::class.java.name, formulas.component!!.className)
        assertEquals("1-0-2", formulas.getStringExtra("chapterId"))
        assertEquals("Laws of Motion", formulas.getStringExtra("superChapterName"))
        assertEquals("chapters", formulas.getStringExtra("searchType"))
        val page = Start.follow(formulas)
        // The chapter's two formulas (each shown as its image) under its name.
        assertEquals("Laws of Motion", page.findViewById<android.widget.TextView>(R.id.textViewTitle).text.toString())
        assertEquals(2, page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView under group. A
     * RecyclerView is returned without looking inside it, and the result is null when there is
     * none.
     */
    private fun inner(group: ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is ViewGroup) inner(child)?.let { return it }
        }
        return null
    }

    /**
     * measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0 for both sides. layout then places
     * the list at 1000 by 2000 pixels so it binds rows for that area before childCount is read.
     * The same list is returned, so the call can be nested.
     */
    private fun layout(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }
}
