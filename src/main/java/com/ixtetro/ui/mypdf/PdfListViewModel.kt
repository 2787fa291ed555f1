/*
 * Loads the PDFs found under the app's install path into LiveData, wrapped in a Resource for the
 * UI to observe. loadPdfFiles checks the path first, then lists the files on the IO scheduler and
 * writes success or failure back on the main thread, where MutableLiveData.value must be set. Each
 * subscription is held in a CompositeDisposable that onCleared disposes.
 */
package com.ixtetro.ui.mypdf

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtetro.data.Resource
import com.ixtetro.utils.AppInstallChecker
import com.ixtetro.utils.FileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PdfListViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()
    val pdfFiles = MutableLiveData<Resource<List<PdfFile>>>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadPdfFiles() {

        val path = AppInstallChecker.getInstallPath(getApplication())

        // Check if path is valid
        if (!FileUtils.isPathValid(path)) {
            // An invalid path is reported as an empty success rather than a failure, so the UI
            // shows an empty list.
            pdfFiles.value = Resource.success(emptyList())
            return
        }

        // Fetch file list in background
        disposables.add(
            Single.fromCallable(FileListCallable(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ files ->
                    // Convert files to PdfFile objects

                    val pdfFileList: List<PdfFile> = files?.map {
                        // The name comes from FileUtils, while the full path is kept for opening
                        // the file.
                        PdfFile(FileUtils.getFileName(it.path), it.path)
                    } ?: emptyList()

                    // Post success to UI
                    pdfFiles.value = Resource.success(pdfFileList)
                }, { error ->
                    // Post failure to UI
                    pdfFiles.value = Resource.failure(error)
                })
        )
    }
}
