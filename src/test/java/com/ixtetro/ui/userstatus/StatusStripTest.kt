/*
 * Each test starts the server, signs a student in through forum() and opens the Forum tab of the
 * home screen. It then taps views by their text and follows the activity each tap starts. Results
 * are checked in two ways: the screen text from shown, and the server's call log, which lists each
 * call as method, path and status. Some tests also query the server over HTTP with a student's
 * token. Status s-1 is the one whose likes, metadata and report are checked, and student 1002
 * reads it as its owner.
 */
package com.ixtetro.ui.userstatus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.ixtetro.login.UiSteps.byId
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import server.DataSet
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * The Forum tab's status strip: another student's statuses open in the status detail, where a like
 * reaches the stand-in, a report is sent from its menu and a follow of their owner is kept; a new status with its picture and caption joins the strip as "My status";
 * the owner of a status sees who liked it; the notice board icon opens the notices of the student's
 * class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1000dp")
class StatusStripTest {

    /**
     * Set by forum(); reading it before forum() has run throws.
     */
    private lateinit var student: DataSet.Student

    /**
     * Makes a new student on each call unless one is passed; the sign-in always uses class 10,
     * whatever the student's own class.
     */
    private fun forum(signedIn: DataSet.Student = DataSet.newStudent("Nina", "en")): Activity {
        student = signedIn
        Start.signIn(student.id, student.token, "10", student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        // The search is limited to the bottom navigation bar, so only its Forum item is tapped.
        tapShown(home, "Forum", byId(home, "bottomNavigationView"))
        return home
    }

    @Test
    fun aStatusOpensAndItsLikeReachesItsOwner() {
        // The server is started before forum() launches the home screen.
        val api = Start.server()
        val home = forum()
        tap(home, "Ravi")
        // The !! fails the test when the tap started nothing.
        val detail = followStarted()!!
        assertEquals("com.ixtetro.ui.userstatus.StatusDetailActivity", detail.javaClass.name)
        val shown = shown(detail)
        assertTrue(shown, shown.contains("\"Physics practice done\"") && shown.contains("\"Like\""))
        // Opening the detail posts to stories/action before any tap.
        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /api/v1/stories/action -> 200"))

        tap(detail, "Like")
        assertTrue(shown(detail), shown(detail).contains("\"Liked\""))
        val likes = URL(api.baseUrl() + "api/v1/stories/storyMeta/s-1?type=like").openConnection()
        // The likes are queried with student 1002's token, and the answer must name Nina, the
        // student who liked the status.
        likes.setRequestProperty("x-auth-token", DataSet.studentById("1002").token)
        val answer = likes.getInputStream().reader().readText()
        assertTrue(answer, answer.contains("\"Nina\""))

        // Another student's status is reported from its menu; the status closes.
        tapShown(detail, "More")
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup menu is not clicked through its view; its listener is called directly with the
        // report item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(com.ixtetro.R.id.itemReport))
        // The report call is awaited by polling the call log.
        assertTrue(Start.waitFor { api.calls().toString().contains("POST /api/v1/stories/report/s-1 -> 200") })
        tapShown(detail, "Close")
        assertTrue(detail.isFinishing)
    }

    @Test
    fun followingAStatusOwnerIsKept() {
        val api = Start.server()
        val home = forum()
        tap(home, "Ravi")
        val detail = followStarted()!!
        tap(detail, "Follow")
        assertTrue(shown(detail), shown(detail).contains("\"Following\""))
        assertTrue(Start.waitFor { api.calls().toString().contains("POST /v1/tesla/follow-optimus -> 200") })
        val strip = URL(api.baseUrl() + "api/v1/stories/popular/stories").openConnection()
        strip.setRequestProperty("x-auth-token", student.token)
        // Picks the one story whose student_id is 1002; single fails on none or several.
        val ravi = JsonParser.parseString(strip.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("stories").map { it.asJsonObject }.single { it.get("student_id").asString == "1002" }
        assertTrue(ravi.toString(), ravi.get("is_following").asBoolean)
    }

    @Test
    fun aNewStatusJoinsTheStrip() {
        val api = Start.server()
        val home = forum()
        tap(home, "Add status")
        val create = followStarted()!!
        tap(create, "Choose a picture")
        val pick = shadowOf(Start.application()).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = Uri.parse("content://com.ixtetro.test.gallery/images/7")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // Reads of the picked URI return the 8 by 8 PNG encoded above.
        shadowOf(create.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png.toByteArray()) }
        // Delivers the picked URI as the picker's OK result.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        byId<EditText>(create, "etCaption").setText("Exams next week")
        tap(create, "Post status")

        assertTrue(api.calls().toString(), api.calls().toString().contains("POST /api/v1/stories/story -> 200"))
        assertTrue(create.isFinishing)
        Start.settle()
        // After settling, the home strip shows the new status as "My status".
        assertTrue(shown(home), shown(home).contains("\"My status\""))
    }

    @Test
    fun theOwnerSeesWhoLikedTheirStatus() {
        val api = Start.server()
        // Signed in as 1002, whose own status is s-1.
        val home = forum(DataSet.studentById("1002"))
        tap(home, "My status")
        val detail = followStarted()!!
        val likes = byId<android.widget.TextView>(detail, "tvLikeCount")
        assertEquals(View.VISIBLE, likes.visibility)
        // The owner's detail shows a like count but no Like button.
        assertTrue(shown(detail), !shown(detail).contains("\"Like\""))
        likes.performClick()
        Start.settle()
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /api/v1/stories/storyMeta/s-1 -> 200"))
        val sheet = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("StatusMetaBottomSheet") as StatusMetaBottomSheet
        // The sheet's items must include Meera among the likers.
        assertTrue(sheet.items.toString(), sheet.items.any { it.userName == "Meera" })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theNoticeBoardShowsTheNoticesOfTheStudentsClass() {
        val api = Start.server()
        val home = forum(DataSet.studentById("1001"))
        tapShown(home, "Notice board")
        val notices = followStarted()!!
        assertEquals("com.ixtetro.noticeboard.ui.NoticeBoardDetailActivity", notices.javaClass.name)
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v1/noticeboard/get-notices -> 200"))
        // Both notices, "Class 10 exams" and "Open library", must be on the screen.
        assertTrue(shown(notices), shown(notices).contains("\"Class 10 exams\"") && shown(notices).contains("\"Open library\""))
        tapShown(notices, "Open library")
        // Tapping a notice starts some activity; which one is not checked.
        assertTrue(shadowOf(Start.application()).nextStartedActivity != null)
    }
}
