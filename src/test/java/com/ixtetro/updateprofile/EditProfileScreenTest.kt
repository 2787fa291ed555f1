package com.ixtetro.updateprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.login.UiSteps.byId
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DataSet
import server.LoginEndpoints
import java.io.File

/**
 * The edit-profile screen, opened by its deep link through the splash: Done without a date of birth is refused on the screen; with name, date of
 * birth and a picture from the gallery the profile reaches the server and the screen reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {

    @Test
    fun doneSavesTheEditedProfile() {
        Start.server()
        val student = DataSet.newStudent("Tara", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val edit = Start.follow(Start.launchIntent("ixtetro://edit_profile"))

        byId<EditText>(edit, "userNameEditText").setText("Tara Singh")
        UiSteps.tapShown(edit, "Done")
        assertEquals("Date of birth must not be empty", ShadowToast.getTextOfLatestToast())

        byId<EditText>(edit, "dobEditText").setText("05-06-2011")
        byId<EditText>(edit, "schoolNameEditText").setText("Lake School")

        // A new picture from the gallery: the sheet's gallery choice opens the picker, whose photo
        // becomes the profile's image.
        shadowOf(Start.application()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        UiSteps.tapShown(edit, "Change picture")
        val sheet = (edit as FragmentActivity).supportFragmentManager
            .findFragmentByTag("camera_gallery_dialog_editprofile") as DialogFragment
        UiSteps.tapShown(edit, "Gallery", sheet.requireDialog().window!!.decorView)
        val picker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val photo = File(edit.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Start.settle()
        UiSteps.tapShown(edit, "Done")
        val after = Start.follow(Start.launchIntent("ixtetro://edit_profile"))
        assertEquals("Tara Singh", LoginEndpoints.savedProfile(student.id)!!["username"])
        assertEquals("Lake School", LoginEndpoints.savedProfile(student.id)!!["school_name"])
        assertEquals(photo.path, LoginEndpoints.savedProfile(student.id)!!["img_url"])
        assertEquals("Tara Singh", byId<EditText>(after, "userNameEditText").text.toString())
    }
}
