package com.ixtetro.ui.formulaSheet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.screennavigator.ScreenFormulaDeck
import com.ixtetro.screennavigator.ScreenNavigatorImpl
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The formula sheets of a subject, opened as the navigator opens them, list the subject's chapters, which its search narrows. */
@RunWith(RobolectricTestRunner::class)
class FormulaSheetChapterTest {

    @Test
    fun theSubjectsChaptersAreListed() {
        val api = Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        ScreenNavigatorImpl().startActivity(Start.application(), ScreenFormulaDeck,
            Bundle().apply { putString("subjectId", "1"); putString("formula_subject_name", "Physics") })
        val screen = Start.follow(shadowOf(Start.application()).nextStartedActivity) as AppCompatActivity
        assertEquals("Physics", screen.supportActionBar!!.title)
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.rv_formula_sheet_chapter).adapter!!.itemCount)
        assertEquals(1, api.calls().count { it.path == "/v1/formulas/subject/1/chapters" && it.status == 200 })

        // The search box narrows the list to the chapters whose names hold the text.
        screen.findViewById<SearchView>(R.id.searchBox).setQuery("refr", false)
        Thread.sleep(600)
        Start.settle()
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rv_formula_sheet_chapter).adapter!!.itemCount)
    }
}
