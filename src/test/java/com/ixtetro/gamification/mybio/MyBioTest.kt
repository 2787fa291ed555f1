package com.ixtetro.gamification.mybio

import android.widget.EditText
import com.ixtetro.R
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.social.MainDrawer
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.DataSet
import server.LoginEndpoints

/**
 * My Bio, opened from the level button in the main screen's drawer: it shows
 * the signed-in student's bio from the server, saves an edited name and school, and a blank name
 * is refused by the server.
 */
@RunWith(RobolectricTestRunner::class)
class MyBioTest {

    @Test
    fun bioShowsAndSaves() {
        val api = Start.server()
        val student = DataSet.newStudent("Ishaan", "en")
        Start.signIn(student.id, student.token, "10", "en")

        val bio = MainDrawer.tap(R.id.levelButtonMyBio)
        val name = byId<EditText>(bio, "editTextBioName")
        assertEquals(shown(bio), "Ishaan", name.text.toString())
        assertTrue(api.calls().toString(), api.calls().toString().contains("/v2/student/${student.id}/profile"))

        name.setText("Ishaan Verma")
        byId<EditText>(bio, "editTextBioSchool").setText("Hill School")
        tap(bio, "Save")
        assertEquals("Your bio is saved", ShadowToast.getTextOfLatestToast())
        assertEquals("Hill School", LoginEndpoints.savedProfile(student.id)!!["school_name"])
        assertEquals("Ishaan Verma", name.text.toString())

        name.setText(" ")
        tap(bio, "Save")
        assertTrue(api.calls().toString(), api.calls().toString().contains("/profile -> 400"))
        assertEquals("Ishaan Verma", LoginEndpoints.savedProfile(student.id)!!["username"])
    }
}
