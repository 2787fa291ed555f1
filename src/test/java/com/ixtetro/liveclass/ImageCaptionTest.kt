package com.ixtetro.liveclass

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.liveclass.ui.ImageCaptionActivity
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/**
 * A chat picture's caption, from the doubt room (offered on leaving a typed question's matches): a picture from
 * the gallery opens in caption mode, Send hands its file name and the caption back to the room, which shows it
 * sent; a tap on the sent picture opens it in view mode, without the caption bar.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCaptionTest {

    /** A chat server address that takes connections and never answers (no socket server runs here). */
    private val silentChat = ServerSocket(0)

    @After
    fun closeChat() = silentChat.close()

    private fun next(): Intent = shadowOf(Start.application()).nextStartedActivity!!

    @Test
    fun aGalleryPictureGoesToTheRoomWithItsCaptionAndOpensInViewMode() {
        Start.server()
        System.setProperty("ixtetro.socket.url", "http://localhost:" + silentChat.localPort)
        Start.signIn("1001", "token-1001", "10", "en")
        UiSteps.askTyped(Start.follow(Start.launchIntent(null)), "roots of a quadratic equation")
        val matchPage = Start.follow(next()) as FragmentActivity
        assertTrue(Start.waitFor { FeatureFlagsHelper.isUpdated() })
        matchPage.onBackPressed()
        Start.settle()
        matchPage.supportFragmentManager.findFragmentByTag("DoubtPeCharchaDialogFragment")!!
            .requireView().findViewById<View>(R.id.btConnect).performClick()
        assertTrue(Start.waitFor { matchPage.isFinishing })
        val room = Start.follow(next())

        shadowOf(Start.application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        room.findViewById<View>(R.id.btnGallery).performClick()
        val photo = File(room.cacheDir, "question.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(room).receiveResult(next(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Start.settle()
        val opened = next()
        val caption = Start.follow(opened)
        assertEquals(View.VISIBLE, caption.findViewById<View>(R.id.captionBar).visibility)
        caption.findViewById<EditText>(R.id.etCaption).setText("  Question 4, please  ")
        caption.findViewById<View>(R.id.btnSend).performClick()
        val result = shadowOf(caption)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("question.jpg", result.resultIntent.getStringExtra("fileName"))
        assertEquals("Question 4, please", result.resultIntent.getStringExtra("message"))

        shadowOf(room).receiveResult(opened, result.resultCode, result.resultIntent)
        Start.settle()
        val chat = room.findViewById<RecyclerView>(R.id.rvChat)
        assertTrue(Start.waitFor { chat.getChildAt(0)?.findViewById<View>(R.id.ivAttachment)?.visibility == View.VISIBLE })
        chat.getChildAt(0).findViewById<View>(R.id.ivAttachment).performClick()
        val viewer = Start.follow(next())
        assertEquals(ImageCaptionActivity::class.java, viewer.javaClass)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.captionBar).visibility)
    }
}
