package com.ixtetro.ui.formulaSheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home's formula sheets option lists the subjects; a subject opens its chapters, which the
 * search box narrows, and a chapter its formulas, each shown as its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FormulaSheetChapterTest {

    @Test
    fun theSubjectsChaptersAreListed() {
        val api = Start.server()
        val deck = formulaDeck()
        assertTrue(shown(deck), shown(deck).contains("\"Mathematics\""))
        tap(deck, "Physics")
        val screen = followStarted() as AppCompatActivity
        assertEquals("Physics", screen.supportActionBar!!.title)
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.rv_formula_sheet_chapter).adapter!!.itemCount)
        assertEquals(1, api.calls().count { it.path == "/v1/formulas/subject/1/chapters" && it.status == 200 })

        // The search box narrows the list to the chapters whose names hold the text.
        screen.findViewById<SearchView>(R.id.searchBox).setQuery("refr", false)
        Thread.sleep(600)
        Start.settle()
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rv_formula_sheet_chapter).adapter!!.itemCount)

        // The chapter found opens its formulas, grouped under its name.
        tap(screen, "Refraction")
        val formulas = followStarted()!!
        assertEquals(FormulaSheetFormulasActivity::class.java, formulas.javaClass)
        val shown = shown(formulas)
        assertTrue(shown, shown.contains("\"Refraction\""))
        val groups = formulas.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, groups.adapter!!.itemCount)
        val rows = (groups.getChildAt(0) as ViewGroup).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<RecyclerView>().single() }
        assertEquals(1, rows.adapter!!.itemCount)
        // The formula's row shows its picture, which the stand-in draws.
        val picture = image(rows.getChildAt(0))!!
        assertTrue(Start.waitFor { picture.drawable != null })
        assertTrue(api.calls().toString(), api.calls().any { it.path == "/formulas/formula.png" && it.status == 200 })
    }

    private fun image(view: View): ImageView? = view as? ImageView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { image(group.getChildAt(it)) } }
}

/** A signed-in student opens the formula deck from the home's top options (the formula sheet tests' set-up). */
internal fun formulaDeck(): Activity {
    Start.signIn("1001", "token-1001", "10", "en")
    tap(Start.follow(Start.launchIntent(null)), "Formula sheets")
    return followStarted()!!
}
