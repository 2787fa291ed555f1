package com.ixtetro.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The home feed's grids: the exams grid's "Others" tile opens the other-list sheet, and the exam
 * picked there is submitted to the widget's endpoint, which the next feed shows; the single-choice
 * grid's "Other boards" tile opens the single-choice sheet, whose pick is submitted alike.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class OtherListSheetTest {

    @Test
    fun anExamPickedInTheOthersSheetIsSubmitted() {
        val api = Start.server()
        val student = DataSet.studentById("1004")
        val home = signedInHome(student.id)
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        val others = scrolledTo(list) { UiSteps.withText(list, "Others") }
        // The failure message describes the home screen, so a missing tile shows what was drawn
        // instead.
        assertNotNull(Start.describe(home).joinToString("\n"), others)
        clickable(others!!).performClick()
        Start.settle()

        // The sheet may sit in a child fragment manager, so the whole fragment tree is flattened;
        // single() also fails if more than one such sheet is open.
        val sheet = fragments((home as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<GridOtherListBottomSheet>().single()
        val boards = UiSteps.withText(sheet.requireView(), "Boards")
        assertNotNull(boards)
        clickable(boards!!).performClick()
        UiSteps.tapShown(home, "Submit", sheet.requireView())

        // The call log's text must hold the POST with status 200; the log itself is the failure
        // message.
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/homepage/submit-options -> 200"))
        // The feed is fetched with a plain URLConnection outside the app, authenticated only by
        // the student's token in the x-auth-token header.
        val feed = java.net.URL(api.baseUrl() + "v1/homepage/feed?page=1").openConnection()
        feed.setRequestProperty("x-auth-token", student.token)
        val answer = feed.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("Your choice in EXAM_CHOICE") && answer.contains("boards"))
    }

    @Test
    fun aGoalPickedInTheSingleChoiceSheetIsSubmitted() {
        val api = Start.server()
        val student = DataSet.studentById("1003")
        val home = signedInHome(student.id)
        val list = home.findViewById<RecyclerView>(R.id.homepageCardsList)
        val other = scrolledTo(list) { UiSteps.withText(list, "Other boards") }
        clickable(other!!).performClick()
        Start.settle()

        val sheet = fragments((home as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<OtherListBottomSheet>().single()
        clickable(UiSteps.withText(sheet.requireView(), "Olympiad")!!).performClick()
        UiSteps.tapShown(home, "Submit", sheet.requireView())

        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /v1/homepage/submit-options -> 200"))
        val feed = java.net.URL(api.baseUrl() + "v1/homepage/feed?page=1").openConnection()
        feed.setRequestProperty("x-auth-token", student.token)
        val answer = feed.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("Your choice: olympiad"))
    }

    /**
     * Depth-first: each fragment comes before its children's fragments, so for A with child B and
     * B's child C the result is [A, B, C].
     */
    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
}
