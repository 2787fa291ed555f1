/*
 * Lists saved PDF files and acts on them. PdfListViewModel's pdfFiles live data feeds the adapter,
 * and loadPdfFiles is called only after the observer is attached. Each row binds an item built
 * from its file's path, with this activity as the PdfActionListener. Row actions come back here:
 * openFile opens PdfViewerActivity, and onResult opens a share chooser. A Failure shows a toast,
 * and other resource states change nothing.
 */
package com.ixtetro.ui.downloadPdf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.ItemDownloadPdfBinding
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.DownloadDataList
import com.ixtetro.ui.mypdf.PdfActionListener
import com.ixtetro.ui.mypdf.PdfFile
import com.ixtetro.ui.mypdf.PdfListViewModel
import com.ixtetro.ui.pdfviewer.PdfViewerActivity
import com.ixtetro.utils.ToastHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File

/**
 * My PDFs (the drawer's "My PDF", the share-and-save link): the PDFs that the PDF viewer has saved,
 * a row each; a row's icon opens its file in the viewer, its action button shares the file.
 */
class DownloadNShareActivity : AppCompatActivity(), HasAndroidInjector, PdfActionListener {

    /**
     * Set by AndroidInjection at the start of onCreate and needed before the view model is
     * created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returned by androidInjector(), which serves injection requests from this activity's
     * fragments.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, because fragments restored there may request injection
        // through androidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_n_share)
        findViewById<View>(R.id.backIcon).setOnClickListener { finish() }
        val adapter = PdfAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@DownloadNShareActivity)
            this.adapter = adapter
        }
        // Scoped to this activity, so the instance survives recreation; loadPdfFiles still runs
        // again on each onCreate.
        val viewModel = ViewModelProvider(this, viewModelFactory)[PdfListViewModel::class.java]
        viewModel.pdfFiles.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    adapter.setFiles(resource.data)
                    // Shown only for an empty successful list. A failure leaves this view as it
                    // was.
                    findViewById<View>(R.id.textViewNoData).visibility =
                        if (resource.data.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Failure -> ToastHelper.showToast(this, getString(R.string.somethingWentWrong))
                else -> Unit
            }
        }
        // Called after observe, so the first result always reaches the adapter.
        viewModel.loadPdfFiles()
    }

    override fun openFile(filePath: String) {
        PdfViewerActivity.start(this, filePath)
    }

    /** The row's action: shares its file through the app's file provider. */
    override fun onResult(any: Any) {
        // Ignores any argument that is not a DownloadDataList, or one whose downloadPath is null.
        val path = (any as? DownloadDataList)?.downloadPath ?: return
        // The authority must match a provider declared for the app, and the file must lie under a
        // path that provider exposes; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "com.ixtetro.provider", File(path))
        val share = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser lets the student pick the receiving app each time.
        startActivity(Intent.createChooser(share, getString(R.string.download_n_share_title)))
    }

    private class PdfAdapter(private val listener: PdfActionListener) :
        RecyclerView.Adapter<PdfAdapter.PdfViewHolder>() {

        /**
         * Replaced as a whole by setFiles, which then redraws every row.
         */
        private var files: List<PdfFile> = emptyList()

        fun setFiles(list: List<PdfFile>) {
            files = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = files.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PdfViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_downloadpdf, parent, false)
        )

        override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
            val file = files[position]
            // The bound item is built from the file's path only, and the listener is this
            // activity.
            holder.binding.setItem(DownloadDataList(file.filePath))
            holder.binding.setPdfActionListener(listener)
            // The name comes from PdfFile and is set directly on the row's text view.
            holder.binding.textViewDownloadpdfItem.text = file.fileName
            holder.binding.executePendingBindings()
        }

        class PdfViewHolder(val binding: ItemDownloadPdfBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
