/*
 * Opens MicroconceptsActivity directly with three concepts in the "concepts" extra, the subtopic
 * in "title" and the chapter in "chapter". It checks that both names appear on the screen and that
 * the list holds one row per concept.
 */
package com.ixtetro.ui.course

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.MicroConcept
import com.ixtetro.start.Start
import com.ixtetro.ui.course.microconcept.MicroconceptsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All the micro concepts of a subtopic, handed over the way the subtopic's "view all" row hands them. */
@RunWith(RobolectricTestRunner::class)
class MicroconceptsTest {

    @Test
    fun theConceptsScreenShowsEachHandedOverConceptUnderItsSubtopic() {
        Start.server()
        Start.signIn("17", "token-17", "10", "en")
        // An ArrayList is passed to putExtra through its Serializable overload.
        val concepts = arrayListOf(
            MicroConcept("mc1", "Newton's first law", "Laws of Motion", "Force"),
            MicroConcept("mc2", "Newton's second law", "Laws of Motion", "Force"),
            MicroConcept("mc3", "Newton's third law", "Laws of Motion", "Force"))
        val page = Start.follow(Intent(Start.application(), MicroconceptsActivity::class.java)
            .putExtra("concepts", concepts).putExtra("title", "Laws of Motion").putExtra("chapter", "Force"))
        val shown = Start.describe(page).joinToString("\n")
        assertTrue(shown, shown.contains("\"Laws of Motion\"") && shown.contains("\"Force\""))
        // Three concepts in gives three rows, so the adapter adds no header or footer item.
        assertEquals(3, page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
