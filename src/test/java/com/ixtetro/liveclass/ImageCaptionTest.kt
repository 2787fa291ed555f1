package com.ixtetro.liveclass

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.ixtetro.R
import com.ixtetro.liveclass.ui.ImageCaptionActivity
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A chat picture in caption mode: Send hands the picture's file name and the caption back; view mode has no caption bar. */
@RunWith(RobolectricTestRunner::class)
class ImageCaptionTest {

    @Test
    fun sendHandsTheFileNameAndCaptionBack() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val caption = Start.follow(ImageCaptionActivity.createIntent(Start.application(), "/sdcard/Pictures/question.jpg", 1))
        caption.findViewById<EditText>(R.id.etCaption).setText("  Question 4, please  ")
        caption.findViewById<View>(R.id.btnSend).performClick()
        val result = shadowOf(caption)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("question.jpg", result.resultIntent.getStringExtra("fileName"))
        assertEquals("Question 4, please", result.resultIntent.getStringExtra("message"))

        val viewer = Start.follow(ImageCaptionActivity.createIntent(Start.application(), "/sdcard/Pictures/question.jpg", 0))
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.captionBar).visibility)
    }
}
