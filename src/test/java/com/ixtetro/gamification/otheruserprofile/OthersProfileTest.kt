/*
 * Signs in one student, gives a freshly created student two identical activity records, then
 * follows a profile deep link through the splash to that student and checks the shown texts and
 * the server's 200. A second link with an id the server lacks must answer 404 and show nothing of
 * the first profile.
 */
package com.ixtetro.gamification.otheruserprofile

import com.ixtetro.login.UiSteps.shown
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.DataSet

/**
 * Another student's profile, opened by its deep link through the splash: their name, class and the
 * activities they reported; a student id that the server does not know shows no profile.
 */
@RunWith(RobolectricTestRunner::class)
class OthersProfileTest {

    @Test
    fun profileLinkShowsTheStudentAndWhatTheyDid() {
        val api = Start.server()
        val viewer = DataSet.studentById("1001")
        Start.signIn(viewer.id, viewer.token, viewer.studentClass, viewer.languageCode)
        val other = DataSet.newStudent("Zoya", "en")
        // Recorded twice, so the count shown for this activity is expected to read "2".
        DataSet.recordActivity(other.id, "video:watched")
        DataSet.recordActivity(other.id, "video:watched")

        val profile = Start.follow(Start.launchIntent("ixtetro://profile?student_id=" + other.id))
        assertEquals("OthersProfileActivity", profile.javaClass.simpleName)
        val shown = shown(profile)
        assertTrue(shown, shown.contains("\"Zoya\""))
        // The recorded type "video:watched" is expected as "video watched".
        assertTrue(shown, shown.contains("\"video watched\""))
        assertTrue(shown, shown.contains("\"2\""))
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/student/${other.id}/profile -> 200"))

        val unknown = Start.follow(Start.launchIntent("ixtetro://profile?student_id=999999"))
        assertTrue(api.calls().toString(), api.calls().toString().contains("GET /v2/student/999999/profile -> 404"))
        // The second profile must not keep the name from the first.
        assertTrue(shown(unknown), !shown(unknown).contains("Zoya"))
    }
}
