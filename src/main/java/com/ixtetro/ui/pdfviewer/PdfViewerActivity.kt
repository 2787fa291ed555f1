/*
 * Takes a link from the pdf_url extra and asks PdfViewerViewModel for the file. When a File is
 * posted, each page is rendered into a bitmap as wide as the screen and stacked in its own
 * ImageView inside a LinearLayout. The title follows pdfStatus, and a null file shows an error
 * toast in place of pages. The view model is created from the injected factory, so injection must
 * come first.
 */
package com.ixtetro.ui.pdfviewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.utils.ToastHelper
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import javax.inject.Inject

/**
 * Shows a PDF from a link: PdfViewerViewModel downloads it (or finds it already on disk) and the
 * pages are drawn one under the other.
 */
class PdfViewerActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit fields are set before anything reads them;
        // reading them earlier would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        val viewModel = ViewModelProvider(this, viewModelFactory)[PdfViewerViewModel::class.java]
        // pdfStatus carries a pair, and only its second value becomes the title.
        viewModel.pdfStatus.observe(this) { findViewById<TextView>(R.id.textViewTitle).text = it.second }
        viewModel.pdfFile.observe(this) { file ->
            findViewById<View>(R.id.progressBar).visibility = View.GONE
            // The progress bar is hidden for every posted value, so a failed download ends with
            // the toast and an empty page area.
            if (file == null) {
                ToastHelper.showToast(this, getString(R.string.somethingWentWrong))
            } else {
                showPages(file)
            }
        }
        viewModel.trackPdfClicked()
        // A missing extra, or a null url passed to start, reaches the view model as an empty
        // string.
        viewModel.downloadPdf(intent.getStringExtra(PDF_URL).orEmpty())
    }

    private fun showPages(file: File) {
        val pages = findViewById<LinearLayout>(R.id.layoutPages)
        // Clears earlier pages, so a second posting of the file does not stack a duplicate set.
        pages.removeAllViews()
        val width = resources.displayMetrics.widthPixels
        // use closes the renderer even when rendering a page throws.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            for (index in 0 until renderer.pageCount) {
                // PdfRenderer allows one open page at a time, and use closes each page before the
                // next one opens.
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // Rendering does not paint a background, so the bitmap is filled white first;
                    // otherwise transparent parts of a page would show through.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(this).apply {
                        adjustViewBounds = true
                        setImageBitmap(bitmap)
                    })
                }
            }
        }
    }

    companion object {
        /**
         * The same key is written by start and read in onCreate.
         */
        private const val PDF_URL = "pdf_url"

        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, PdfViewerActivity::class.java).putExtra(PDF_URL, url))
        }
    }
}
