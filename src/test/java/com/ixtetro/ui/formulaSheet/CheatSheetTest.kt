/*
 * Follows the formula deck's Cheat sheets option to the list of sheets from the server. Tapping
 * one sheet opens CheatSheetFormulaListActivity, which shows that sheet's name and two formulas.
 * The screen size is fixed by the class's Config qualifiers.
 */
package com.ixtetro.ui.formulaSheet

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The formula deck's cheat sheets: the list from the server, a cheat sheet opens its formulas. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CheatSheetTest {

    @Test
    fun aCheatSheetOpensItsFormulas() {
        // The server starts here, before formulaDeck signs in, because this class has no @Before.
        Start.server()
        tap(formulaDeck(), "Cheat sheets")
        // followStarted returns a nullable activity, so !! fails the test at once if the tap
        // started nothing.
        val sheets = followStarted()!!
        assertTrue(shown(sheets), shown(sheets).contains("\"Physics cheat sheet\""))
        tapShown(sheets, "Mathematics cheat sheet")
        val formulas = followStarted()!!
        assertEquals(CheatSheetFormulaListActivity::class.java, formulas.javaClass)
        assertTrue(shown(formulas), shown(formulas).contains("\"Mathematics cheat sheet\""))
        // The adapter count includes formulas that are not laid out on screen.
        assertEquals(2, formulas.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
