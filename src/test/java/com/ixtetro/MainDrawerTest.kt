/*
 * The test signs a new student in, then taps drawer rows by label through MainDrawer.tap and
 * compares the simple class name of each returned activity with the expected screen. The linked
 * map keeps the rows in insertion order, so the taps run in the order written. It then opens the
 * drawer on the main screen, checks that the debug rows are absent, and taps Profile, which
 * changes the selected bottom navigation item instead of returning an activity.
 */
package com.ixtetro

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tapShown
import com.ixtetro.login.UiSteps.withText
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The main screen's drawer, opened from the home's menu picture: each row that no other job's test taps opens
 * its screen when tapped by its label, and the two debug buttons do not show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainDrawerTest {

    @Test
    fun eachRowOpensItsScreenByItsLabel() {
        Start.server()
        val student = DataSet.newStudent("Meera", "en")
        Start.signIn(student.id, student.token, "10", student.languageCode)
        // Two labels lead to the same screen, so values may repeat; keys must not, since a
        // duplicate label would silently replace the earlier entry.
        val rows = linkedMapOf(
            "Change class" to "OnboardingActivity",
            "Change language" to "LanguageActivity",
            "Saved playlist" to "LibraryListingActivity",
            "Watch later" to "LibraryListingActivity",
        )
        for ((label, screen) in rows) {
            // The label is the assertion message, so a failure names the row.
            assertEquals(label, screen, MainDrawer.tap(label).javaClass.simpleName)
        }
        // This row is tapped by its view id, not by a label.
        assertEquals("ContestListActivity", MainDrawer.tap(R.id.videoWatchedToday).javaClass.simpleName)

        val main = MainDrawer.open()
        val drawer = main.findViewById<NavigationView>(R.id.navigationView)
        // withText returns null when no view in the drawer carries the text; shown(main) prints
        // the screen if the assertion fails.
        assertNull(shown(main), withText(drawer, "Fab reset app open count"))
        assertNull(shown(main), withText(drawer, "Fab reset core actions"))
        tapShown(main, "Profile", drawer)
        assertEquals(R.id.userProfileFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
