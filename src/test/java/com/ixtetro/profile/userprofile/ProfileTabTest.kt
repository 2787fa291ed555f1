/*
 * Two Robolectric tests reach the profile tab by two paths: tapping its navigation item on the
 * home screen, and starting MainActivity with the action "open_profile". Both sign in DataSet
 * student 1004 with that student's own class and language. Both expect Ravi of class 12 to be
 * shown as the study friend. The second test puts an RxJava error handler in place around the
 * launch, asserts that it collected nothing, then resets it.
 */
package com.ixtetro.profile.userprofile

import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.MainActivity
import com.ixtetro.R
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
import io.reactivex.plugins.RxJavaPlugins
import server.DataSet

/**
 * The home screen's profile tab: the study friend the server finds (a classmate) and the games row;
 * the study friend's button opens the classmate's profile; the open_profile action shows the tab too.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun profileTabShowsTheStudyFriendAndGames() {
        Start.server()
        val student = DataSet.studentById("1004")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        val home = Start.follow(Start.launchIntent(null))
        // byId finds the view by its resource name, given as a string.
        byId<View>(home, "userProfileFragment").performClick()
        Start.settle()

        val shown = shown(home)
        // The quotes around each expected text match it as shown renders a complete text.
        assertTrue(shown, shown.contains("\"Ravi from class 12 wants to study with you\""))
        assertTrue(shown, shown.contains("\"Word Puzzle\"") && shown.contains("\"Math Sprint\""))

        tap(home, "See Ravi")
        // followStarted returns the next activity that was started, or null, so the assertion
        // fails here if the tap opened nothing.
        val friend = followStarted()!!
        assertEquals("OthersProfileActivity", friend.javaClass.simpleName)
        assertTrue(shown(friend), shown(friend).contains("\"Ravi\""))
    }

    @Test
    fun theOpenProfileActionShowsTheProfileTab() {
        Start.server()
        val errors = mutableListOf<Throwable>()
        // Errors with no subscriber to receive them go to this handler instead of crashing the
        // test thread.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val student = DataSet.studentById("1004")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        // A start from the application context needs FLAG_ACTIVITY_NEW_TASK.
        val main = Start.follow(Intent(Start.application(), MainActivity::class.java).setAction("open_profile")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Resetting to null restores RxJava's default handling for later tests.
        RxJavaPlugins.setErrorHandler(null)
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(R.id.userProfileFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertTrue(shown(main), shown(main).contains("\"Ravi from class 12 wants to study with you\""))
    }
}
