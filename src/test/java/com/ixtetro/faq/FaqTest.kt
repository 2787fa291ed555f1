/*
 * Robolectric tests for the FAQ screen and its entry in the main drawer. Each test starts the
 * server and signs in a student before anything launches. The first test goes through the drawer
 * and reads the list by binding rows by hand. The other two build FaqActivity directly: one checks
 * that the loaded widgets replay to a late observer, and one checks that a BadRequestEvent posted
 * after a stop and resume still opens the "ErrorDialog" fragment.
 */
package com.ixtetro.faq

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.EventBus.BadRequestEvent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.faq.ui.FaqActivity
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.DataSet
import server.GatewayPayments

/**
 * The drawer offers the FAQ about a plan to VIP and trial students alone: the FAQ page shows the
 * questions of the plan's bucket from the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun aVipStudentReadsTheFaqFromTheDrawer() {
        Start.server()
        val student = DataSet.newStudent("Faq", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val main = Start.follow(Start.launchIntent(null))
        // A new student has no plan yet, so the drawer's FAQ entry starts hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.faqView).visibility)

        // Once the student's VIP plan is paid, a start's config brings the plan state; the drawer, built
        // before that answer may land, offers the FAQ from then on.
        GatewayPayments.buy(student.id, "vip", "499")
        Start.follow(Start.launchIntent(null))
        // waitFor keeps checking the preference because the plan answer may arrive after the main
        // screen is up; if it never turns true, the assertion fails.
        assertTrue(Start.waitFor { Start.prefs().getBoolean("isVip", false) })
        val faq = MainDrawer.tap(R.id.faqView)
        assertTrue(faq is FaqActivity)
        assertEquals("FAQ: vip", faq.findViewById<TextView>(R.id.textViewFaqTitle).text.toString())
        val list = faq.findViewById<RecyclerView>(R.id.recyclerViewFaq)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The row is created and bound through the adapter itself, so the check does not depend on
        // the RecyclerView having laid anything out.
        val first = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals(2, adapter.itemCount)
        // The message prints the row and its texts so that a failure shows what row 0 held;
        // startsWith lets other text follow the question.
        assertTrue(first.itemView.toString() + texts(first.itemView), texts(first.itemView).any { it.startsWith("How do I ask a doubt?") })
    }

    @Test
    fun theFaqIsHandedToAnObserverAttachedAfterItLoaded() {
        Start.server()
        val student = DataSet.newStudent("Faq", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val faq = Robolectric.buildActivity(FaqActivity::class.java, Intent(Start.application(), FaqActivity::class.java)).setup().get()
        Start.settle()
        // A fresh observer, as the screen turned attaches, receives the widgets.
        val seen = mutableListOf<Resource<*>>()
        ViewModelProvider(faq)[FaqViewModel::class.java].widgetsLiveData.observeForever { seen.add(it) }
        // single() also fails on two emissions, so a Loading value replayed before the Success
        // would break the test.
        assertTrue(seen.toString(), seen.single() is Resource.Success)
    }

    @Test
    fun aBadRequestAfterTheStudentComesBackShowsTheErrorDialog() {
        Start.server()
        val student = DataSet.newStudent("Faq", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val controller = Robolectric.buildActivity(FaqActivity::class.java, Intent(Start.application(), FaqActivity::class.java)).setup()
        Start.settle()
        controller.pause().stop().restart().resume()
        (Start.application() as IxteTro).getEventBus().post(BadRequestEvent)
        Start.settle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("ErrorDialog"))
    }

    /**
     * Walks the tree depth-first in child order, so a row with a title TextView and a body
     * TextView yields two strings; Buttons and EditTexts count too, being TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
