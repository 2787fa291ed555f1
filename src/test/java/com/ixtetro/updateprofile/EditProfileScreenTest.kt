package com.ixtetro.updateprofile

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixtetro.gamification.updateProfile.ui.UpdateProfileActivity
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.DataSet
import server.LoginEndpoints

/**
 * The edit-profile screen (nothing in the tree opens it but its own view model, so its intent is run
 * as the app would run it): Done without a date of birth is refused on the screen; with name and date
 * of birth the profile reaches the server and the screen reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {

    @Test
    fun doneSavesTheEditedProfile() {
        Start.server()
        val student = DataSet.newStudent("Tara", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val edit = Start.follow(Intent(Start.application(), UpdateProfileActivity::class.java))

        byId<EditText>(edit, "userNameEditText").setText("Tara Singh")
        byId<View>(edit, "tvSave").performClick()
        assertEquals("Date of birth must not be empty", ShadowToast.getTextOfLatestToast())

        byId<EditText>(edit, "dobEditText").setText("05-06-2011")
        byId<EditText>(edit, "schoolNameEditText").setText("Lake School")
        byId<View>(edit, "tvSave").performClick()
        val after = Start.follow(Intent(Start.application(), UpdateProfileActivity::class.java))
        assertEquals("Tara Singh", LoginEndpoints.savedProfile(student.id)!!["username"])
        assertEquals("Lake School", LoginEndpoints.savedProfile(student.id)!!["school_name"])
        assertEquals("Tara Singh", byId<EditText>(after, "userNameEditText").text.toString())
    }
}
