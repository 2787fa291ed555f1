package com.ixtetro.library

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.DataSet

/**
 * The library tab as a signed-in student reaches it from the start: the bottom bar's Library tab
 * lists the class's books from the API stand-in, a book opens its chapters, a chapter its
 * exercises, and an exercise's PDF button opens the PDF viewer, which shows the exercise pdf's pages;
 * a book's share sends its message, a listing's pdf share its link.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTabTest {

    @Test
    fun aBookFromTheLibraryTabOpensItsChaptersAndShowsAnExercisePdf() {
        val main = libraryTab()
        val shown = Start.describe(main).joinToString("\n")
        assertTrue(shown, shown.contains("#titleText \"Books for class 10\""))
        assertTrue(shown, shown.contains("\"Board papers class 10\""))

        row(main.findViewById(R.id.libraryHomeList), "NCERT Maths class 10").performClick()
        val book = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        val chapters = book.findViewById<RecyclerView>(R.id.libraryListingList)
        assertEquals(4, chapters.adapter!!.itemCount)
        assertTrue(Start.describe(book).joinToString("\n").contains("#textViewNoData \"NCERT Maths class 10\""))

        row(chapters, "Real Numbers").performClick()
        val chapter = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        val exercises = chapter.findViewById<RecyclerView>(R.id.libraryListingList)
        UiSteps.tapShown(chapter, "PDF", row(exercises, "Exercise 1.2"))
        val pdf = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.pdfviewer.PdfViewerActivity", pdf.component!!.className)
        assertTrue(pdf.getStringExtra("pdf_url")!!.endsWith("/pdf/book-10-maths-1-2.pdf"))

        // The served pdf has one A4 page (595 x 842 points): the viewer shows it as one image.
        val pages = Start.follow(pdf).findViewById<LinearLayout>(R.id.layoutPages)
        assertTrue(Start.waitFor { pages.childCount > 0 })
        assertEquals(1, pages.childCount)
        val page = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(page.width * 842 / 595, page.height)
    }

    @Test
    fun aBookShareButtonSharesTheBookMessage() {
        val main = libraryTab()

        row(main.findViewById(R.id.libraryHomeList), "NCERT Maths class 10").findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(Start.application()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Read NCERT Maths class 10 in the library", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aListingsPdfShareSendsThePdfsLink() {
        val main = libraryTab()
        row(main.findViewById(R.id.libraryHomeList), "NCERT Maths class 10").performClick()
        val book = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        UiSteps.tapShown(book, "Share")
        val chooser = shadowOf(Start.application()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("http://") && text.endsWith("/pdf/book-10-maths-formulas.pdf"))
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { UiSteps.withText(it, text) != null }
}

/** Student 1001 signed in, started from the launcher, on the bottom bar's Library tab. */
internal fun libraryTab(): Activity {
    Start.server()
    val student = DataSet.studentById("1001")
    Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
    val main: Activity = Start.follow(Start.launchIntent(null))
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.libraryFragment
    Start.settle()
    return main
}
