package com.ixtetro

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.content.edit
import org.robolectric.RuntimeEnvironment
import com.ixtetro.videoPage.model.VideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoStickyNotifierTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun video(): VideoData {
        val thumbnail = File(context.cacheDir, "thumb.png")
        thumbnail.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return VideoData("42", "Newton's laws", "Physics", thumbnail.toURI().toString(), "HOME", "7", 125, 600)
    }

    private fun waitForPost(): Notification? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(manager).getNotification(4444)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun theStickyIsPostedOnceItsThumbnailLoadsUnlessTheUserTurnedItOff() {
        VideoStickyNotifier.show(context, manager, video())
        val sticky = waitForPost()
        assertNotNull(sticky)
        assertTrue(sticky!!.flags and Notification.FLAG_NO_CLEAR != 0)
        assertEquals("Video playback", sticky.channelId)

        manager.cancelAll()
        context.prefs().edit { putBoolean("user_dismiss_video_sticky", true) }
        VideoStickyNotifier.show(context, manager, video())
        assertEquals(null, waitForPost())
    }
}
