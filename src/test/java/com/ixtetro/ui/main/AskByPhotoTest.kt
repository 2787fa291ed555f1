package com.ixtetro.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.matchquestion.ui.CropQuestionActivity
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.ui.NoMatchDialogFragment
import com.ixtetro.matchquestion.ui.facet.MatchResultsAdapter
import com.ixtetro.matchquestion.ui.viewholder.BaseMatchQuestionViewHolder
import com.ixtetro.start.Start
import com.ixtetro.tracking.view.ScrollTracker
import com.ixtetro.tracking.view.model.ScrollEvent
import com.ixtetro.ui.ask.receiver.MatchNotificationDismissTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration

/**
 * Asking by photo from the home screen's ask button: a gallery pick, the crop screen, the upload and
 * the match page with the photo's matches (or their notification, when the page is left), or the
 * no-match dialog that offers to ask again or to ask its demo question.
 */
@RunWith(RobolectricTestRunner::class)
class AskByPhotoTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    private fun next(): Intent {
        val intent = shadowOf(Start.application()).nextStartedActivity
        assertNotNull("no screen was opened", intent)
        return intent
    }

    /** Home, its ask button, the camera screen, a picture from the gallery, the crop screen. */
    private fun cropScreen(picture: File): Activity {
        val main = Start.follow(Start.launchIntent(null))
        main.findViewById<View>(R.id.askQuestionButton).performClick()
        val camera = Start.follow(next())
        assertEquals(CameraActivity::class.java.name, camera.javaClass.name)
        camera.findViewById<Button>(R.id.buttonGallery).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(Start.application()).clearNextStartedActivities()
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = Start.follow(next())
        assertEquals(CropQuestionActivity::class.java.name, crop.javaClass.name)
        return crop
    }

    /** A photo of a printed question of the question bank (its image, as the stand-in has it). */
    private fun photoOf(questionId: String): File {
        val picture = File(Start.application().cacheDir, "photo.png")
        URL(Start.server().baseUrl() + "images/$questionId.png").openStream().use { input ->
            FileOutputStream(picture).use { input.copyTo(it) }
        }
        return picture
    }

    @Test
    fun aPhotoOfAnAnsweredQuestionIsUploadedAndMatched() {
        val crop = cropScreen(photoOf("9001"))
        // Asked as it is: the match page uploads the question image and asks for it.
        crop.findViewById<Button>(R.id.buttonFindSolution).performClick()
        assertTrue(crop.isFinishing)
        val matchIntent = next()
        val matchPage = Start.follow(matchIntent) as FragmentActivity
        val calls = Start.server().calls().map { it.toString() }
        assertTrue(calls.toString(), calls.contains("GET /v1/questions/signed-url -> 200"))
        assertTrue(calls.toString(), calls.any { it.startsWith("PUT /v1/questions/upload/") && it.endsWith("200") })
        assertTrue(calls.toString(), calls.contains("POST /v1/questions/ask -> 200"))
        // The answer lands after three requests in a row (slot, upload, search).
        for (round in 0 until 20) {
            if (matchPage.supportFragmentManager.findFragmentById(R.id.matchResultContainer) != null) break
            Start.settle()
        }
        val shown = Start.describe(matchPage).joinToString("\n")
        assertTrue(shown, shown.contains("\"9001\""))
        assertNull(matchPage.supportFragmentManager.findFragmentByTag("NoMatchDialogFragment"))
        // The row shows the question's picture (its localized thumbnail) across the row.
        val row = UiSteps.withText(matchPage.window.decorView, "9001")!!.parent as android.view.ViewGroup
        assertTrue(Start.waitFor {
            (0 until row.childCount).map { row.getChildAt(it) }.any { it is android.widget.ImageView && it.isShown && it.drawable != null && it.width > row.width / 2 }
        })
        // A row seen for three seconds reports three: the event's duration is in seconds.
        val results = matchPage.findViewById<RecyclerView>(R.id.matchResultRecyclerView)
        val adapter = results.adapter as MatchResultsAdapter
        @Suppress("UNCHECKED_CAST")
        val holder = results.findViewHolderForAdapterPosition(0) as BaseMatchQuestionViewHolder<MatchQuestionViewItem>
        val seen = mutableListOf<ScrollEvent>()
        adapter.setActionHandler(ScrollTracker({ seen += it }, {}))
        adapter.onViewAttachedToWindow(holder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        adapter.bindHolder(holder)
        assertEquals(3L, seen.single { it.eventType == "track_view_duration" }.duration)
    }

    /** A picture the stand-in answers nothing for: the match page's no-match dialog. */
    private fun noMatchDialog(): Pair<FragmentActivity, View> {
        val picture = File(Start.application().cacheDir, "blank.png")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val crop = cropScreen(picture)
        // Turned upright first: the question image is the turned picture.
        crop.findViewById<Button>(R.id.buttonRotate).performClick()
        crop.findViewById<Button>(R.id.buttonFindSolution).performClick()
        val matchIntent = next()
        val question = BitmapFactory.decodeFile(matchIntent.getStringExtra("image_uri"))
        assertEquals(20, question.width)
        assertEquals(40, question.height)
        val matchPage = Start.follow(matchIntent) as FragmentActivity
        assertTrue(Start.server().calls().map { it.toString() }.contains("POST /v1/questions/ask -> 200"))
        assertTrue(Start.waitFor { matchPage.supportFragmentManager.findFragmentByTag("NoMatchDialogFragment") != null })
        Start.settle()
        val noMatch = matchPage.supportFragmentManager.findFragmentByTag("NoMatchDialogFragment") as NoMatchDialogFragment
        return matchPage to noMatch.dialog!!.window!!.decorView
    }

    @Test
    fun aPhotoThatMatchesNothingOffersToAskAgain() {
        val (matchPage, dialog) = noMatchDialog()
        assertNotNull(UiSteps.withText(dialog, "No solution found"))
        val askAgain = UiSteps.withText(dialog, "Ask again")!!
        assertTrue(askAgain.width > 0 && askAgain.height > 0)
        askAgain.performClick()
        assertEquals(CameraActivity::class.java.name, next().component!!.className)
        assertTrue(matchPage.isFinishing)
    }

    @Test
    fun theDemoQuestionOfTheNoMatchDialogIsAskedAndMatched() {
        val (_, dialog) = noMatchDialog()
        UiSteps.withText(dialog, "Try demo question")!!.performClick()
        // The camera screen fetches the sample picture that the camera settings name and hands it to the crop screen.
        val crop = Start.follow(next())
        assertEquals(CropQuestionActivity::class.java.name, crop.javaClass.name)
        crop.findViewById<Button>(R.id.buttonFindSolution).performClick()
        val matchPage = Start.follow(next()) as FragmentActivity
        assertTrue(Start.waitFor { matchPage.supportFragmentManager.findFragmentById(R.id.matchResultContainer) != null })
        val shown = Start.describe(matchPage).joinToString("\n")
        assertTrue(shown, shown.contains("\"9001\""))
    }

    @Test
    fun aPhotoAnswerThatLandsWhileThePageIsLeftIsNotifiedAndItsTapOpensIt() {
        cropScreen(photoOf("9001")).findViewById<Button>(R.id.buttonFindSolution).performClick()
        Robolectric.buildActivity(MatchQuestionActivity::class.java, next()).create().start().resume().pause().stop()
        assertTrue(Start.waitFor { MatchNotificationDismissTest.matchNotifications().isNotEmpty() })
        val notification = MatchNotificationDismissTest.matchNotifications().single()
        val matchPage = Start.follow(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(MatchQuestionActivity::class.java, matchPage.javaClass)
        val shown = Start.describe(matchPage).joinToString("\n")
        assertTrue(shown, shown.contains("\"9001\""))
    }

    @Test
    fun aPictureThatCannotBeReadClosesTheCropScreen() {
        val crop = cropScreen(File("/nonexistent/picture.png"))
        assertTrue(crop.isFinishing)
        assertEquals(null, shadowOf(crop).nextStartedActivity)
    }
}
