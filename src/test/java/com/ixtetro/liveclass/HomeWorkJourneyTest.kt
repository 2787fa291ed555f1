package com.ixtetro.liveclass

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.liveclass.ui.HomeWorkActivity
import com.ixtetro.liveclass.ui.HomeWorkSolutionActivity
import com.ixtetro.liveclass.ui.MyHomeWorkActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.GatewayPayments

/**
 * A course student (their VIP plan paid) opens their homework from the home tab's "Homework" option, attempts one (its
 * page's picks arrive as the page's JavaScript calls them), submits it and sees its solutions.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWorkJourneyTest {

    @Test
    fun listAttemptAndSolution() {
        val api = Start.server()
        val student = GatewayPayments.vipStudent("Ravi", "12", "hi")
        Start.signIn(student.id, student.token, "12", "hi")
        val main = Start.follow(Start.launchIntent(null))
        UiSteps.tap(main, "Homework")
        val list = Start.follow(shadowOf(main).nextStartedActivity) as MyHomeWorkActivity
        assertEquals("My Homework", list.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertNotNull(Start.describe(list).joinToString("\n"), UiSteps.withText(list.window.decorView, "Pending"))

        UiSteps.tap(list, "Laws of Motion")
        val attempt = Start.follow(shadowOf(list).nextStartedActivity) as HomeWorkActivity
        assertEquals("R. Sharma", attempt.findViewById<TextView>(R.id.tvteacherName).text.toString())
        assertEquals(2, attempt.findViewById<RecyclerView>(R.id.rvHomeWork).adapter!!.itemCount)
        // Nothing picked yet: submitting only asks for an answer.
        UiSteps.tapShown(attempt, "Submit")
        assertEquals("Please submit atleast one Answer", ShadowToast.getTextOfLatestToast())
        assertTrue(api.calls().none { it.path == "/v1/course/homework/submit" })
        // The first question is answered right (6 N); the second's check boxes are picked as its page
        // calls them: force, mass, velocity, then mass again, which unchecks it (force and velocity are right).
        attempt.option(2, 0)
        attempt.option(0, 1)
        attempt.option(1, 1)
        attempt.option(2, 1)
        attempt.option(1, 1)
        Start.settle()
        UiSteps.tapShown(attempt, "Submit")
        assertEquals(Activity.RESULT_OK, shadowOf(attempt).resultCode)

        val solution = Start.follow(shadowOf(attempt).nextStartedActivity) as HomeWorkSolutionActivity
        assertEquals("2 of 2 correct", solution.findViewById<TextView>(R.id.tvResult).text.toString())
        assertEquals(2, solution.findViewById<RecyclerView>(R.id.rvSolutions).adapter!!.itemCount)
        assertTrue(api.calls().any { it.path == "/v1/course/homework/submit" && it.status == 200 })
    }
}
