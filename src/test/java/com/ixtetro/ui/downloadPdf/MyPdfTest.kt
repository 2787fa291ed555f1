/*
 * Checks the drawer's My PDFs screen against files written straight into the app's install folder.
 * It lists only the PDF, and its Open and Share actions start the viewer and a send chooser for
 * that file. With the folder emptied, the screen shows its no-data view. Each test starts the
 * server, then opens the screen signed in as DataSet student 1001.
 */
package com.ixtetro.ui.downloadPdf

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.social.MainDrawer
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.utils.AppInstallChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet
import java.io.File

/** My PDFs from the drawer: the PDFs the viewer saved, a row opening its file, its action sharing it. */
@RunWith(RobolectricTestRunner::class)
class MyPdfTest {

    /**
     * Signs in with the DataSet student's own id, token, class and language, then opens My PDFs
     * through the drawer by its label.
     */
    private fun openMyPdfs(): Activity {
        val student = DataSet.studentById("1001")
        Start.signIn(student.id, student.token, student.studentClass, student.languageCode)
        return MainDrawer.tap("My PDFs")
    }

    @Test
    fun theDrawersMyPdfListsTheSavedPdfsAndOpensAndSharesOne() {
        Start.server()
        val folder = AppInstallChecker.getInstallPath(Start.application())
        File(folder, "book-10-maths-1-2.pdf").writeText("%PDF-1.4")
        // The text file shares the folder so the one-row count shows that non-PDF files are left
        // out.
        File(folder, "notes.txt").writeText("not a pdf")
        val myPdfs = openMyPdfs()
        assertTrue(Start.describe(myPdfs).joinToString("\n").contains("\"book-10-maths-1-2.pdf\""))
        val list = myPdfs.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)

        UiSteps.tapShown(myPdfs, "Open")
        val viewer = shadowOf(Start.application()).nextStartedActivity
        assertEquals("com.ixtetro.ui.pdfviewer.PdfViewerActivity", viewer.component!!.className)
        // The viewer receives the file's local path under the "pdf_url" extra.
        assertEquals(File(folder, "book-10-maths-1-2.pdf").path, viewer.getStringExtra("pdf_url"))

        UiSteps.tapShown(myPdfs, "Share")
        // Share starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent. That intent's
        // stream URI ends with the PDF's file name.
        val share = shadowOf(Start.application()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("book-10-maths-1-2.pdf"))
    }

    @Test
    fun withNoSavedPdfItSaysSo() {
        Start.server()
        // Deletes every file in the folder so there is nothing to list. listFiles() returns null
        // when the folder does not exist, and the ?. then skips the loop.
        File(AppInstallChecker.getInstallPath(Start.application())).listFiles()?.forEach { it.delete() }
        val myPdfs = openMyPdfs()
        assertEquals(View.VISIBLE, myPdfs.findViewById<View>(R.id.textViewNoData).visibility)
    }
}
