/*
 * Maps a PDF URL to a local path, reuses the file if it exists, and otherwise downloads it through
 * the PDF repository on an IO thread. Results arrive on the main thread through pdfFile and
 * pdfStatus. One CompositeDisposable holds the download subscriptions and is disposed in
 * onCleared. Analytics calls go to PdfViewerEventManager.
 */
package com.ixtetro.ui.pdfviewer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtetro.IxteTro
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.ui.pdfviewer.events.PdfViewerEventManager
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.FileUtils
import com.ixtetro.utils.IntentUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap

class PdfViewerViewModel(
    application: Application,
    private val eventManager: PdfViewerEventManager,
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    val pdfFile = MutableLiveData<File>()

    // first: true when the file was downloaded now, false when it was already on disk
    val pdfStatus = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Returns "" when the "pdf" directory can't be ensured. Otherwise it joins the download
     * directory with the name FileUtils derives from the argument, so a given URL always maps to
     * the same path.
     */
    private fun buildFilePath(fileName: String): String {
        val context = getApplication<IxteTro>()
        val extDir = context.getExternalFilesDir(null)?.path.orEmpty()
        if (!FileUtils.Instance.ensureDirectory(extDir, "pdf")) return ""
        val file = FileUtils.Instance.getFileName(fileName)
        return "${IntentUtils.AppInstallChecker.getDownloadDirectory(context)}${File.separator}${file}"
    }

    /**
     * Disposing cancels a running download, so its callbacks can't write LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun downloadPdf(url: String) {
        val filePath = buildFilePath(url)
        // pdfFile is set before pdfStatus, so observers of pdfStatus can already read the file.
        if (FileUtils.Instance.fileExists(filePath)) {
            pdfFile.value = File(filePath)
            pdfStatus.value = false to ColorUtils.ConfigReader.getNameFromUrl(url)
        } else {
            disposables.add(
                RepositoryProvider.ApiClient.getInstance().getPdfRepository()
                    .downloadFile(url, filePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        pdfFile.value = File(filePath)
                        pdfStatus.value = true to ColorUtils.ConfigReader.getNameFromUrl(url)
                    }, {
                        // On failure only pdfFile is cleared to null; pdfStatus keeps whatever
                        // value it had before.
                        pdfFile.value = null
                    })
            )
        }
    }

    fun trackPdfClicked() {
        eventManager.logPdfClicked()
    }

    fun trackEvent(event: String, params: HashMap<String, Any>) {
        eventManager.logEvent(event, params)
    }
}
