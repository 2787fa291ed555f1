package com.ixtetro.profile.userprofile

import android.view.View
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataSet

/**
 * The home screen's profile tab: the study friend the server finds (a classmate) and the games row;
 * the study friend's button opens the classmate's profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun profileTabShowsTheStudyFriendAndGames() {
        Start.server()
        val student = DataSet.studentById("1004")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        byId<View>(home, "userProfileFragment").performClick()
        Start.settle()

        val shown = shown(home)
        assertTrue(shown, shown.contains("\"Ravi from class 12 wants to study with you\""))
        assertTrue(shown, shown.contains("\"Word Puzzle\"") && shown.contains("\"Math Sprint\""))

        tap(home, "See Ravi")
        val friend = followStarted()!!
        assertEquals("OthersProfileActivity", friend.javaClass.simpleName)
        assertTrue(shown(friend), shown(friend).contains("\"Ravi\""))
    }
}
