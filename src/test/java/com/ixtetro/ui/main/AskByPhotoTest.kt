package com.ixtetro.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Button
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.matchquestion.ui.CropQuestionActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Asking by photo: the camera deep link, a gallery pick, the crop screen, on to the match page. */
@RunWith(RobolectricTestRunner::class)
class AskByPhotoTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    @Test
    fun aGalleryPictureIsCroppedAndAskedOnTheMatchPage() {
        // The app's camera deep link (home FAB, notifications) opens the camera screen.
        val host = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        assertTrue(IxteTro.INSTANCE.appComponent.getDeeplinkAction().performAction(host, "ixtetro://camera", "home"))
        val cameraIntent = shadowOf(host).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, cameraIntent.component!!.className)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()

        // The student picks a picture from the gallery.
        camera.findViewById<Button>(R.id.buttonGallery).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(camera.cacheDir, "gallery-picture.png")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val cropIntent = shadowOf(camera).nextStartedActivity
        assertEquals(CropQuestionActivity::class.java.name, cropIntent.component!!.className)

        // Turned upright, then asked: the match page gets the question image to upload.
        val crop = Robolectric.buildActivity(CropQuestionActivity::class.java, cropIntent).setup().get()
        crop.findViewById<Button>(R.id.buttonRotate).performClick()
        crop.findViewById<Button>(R.id.buttonFindSolution).performClick()
        val matchIntent = shadowOf(crop).nextStartedActivity
        assertEquals("com.ixtetro.matchquestion.ui.MatchQuestionActivity", matchIntent.component!!.className)
        val question = BitmapFactory.decodeFile(matchIntent.getStringExtra("image_uri"))
        assertNotNull(question)
        assertEquals(20, question.width)
        assertEquals(40, question.height)
        assertEquals("home", matchIntent.getStringExtra("source"))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun aPictureThatCannotBeReadClosesTheCropScreen() {
        val intent = CropQuestionActivity.createIntent(
            Start.application(), Uri.fromFile(File("/nonexistent/picture.png")), "gallery"
        )
        val crop = Robolectric.buildActivity(CropQuestionActivity::class.java, intent).setup().get()
        assertTrue(crop.isFinishing)
        assertEquals(null, shadowOf(crop).nextStartedActivity)
    }
}
