/*
 * Downloads a PDF from a URL into a local file, and asks a second service for a PDF URL. The
 * download first fetches the response body, then writes it to disk inside a Callable. The returned
 * Single therefore emits the saved path only after the whole body has been copied.
 */
package com.ixtetro.data.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.api.AppApi
import com.ixtetro.data.api.FileDownloadApi
import com.ixtetro.data.remote.models.PdfUrlData
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.FileOutputStream
import java.util.concurrent.Callable

class PdfRepository(private val pdfService: FileDownloadApi, private val microService: AppApi) {


    fun downloadPdf(pdfUrl: String, storagePath: String): Single<String> {

        return pdfService.downloadFile(pdfUrl)
            .flatMap { body -> saveToFile(body, storagePath) }
    }

    /**
     * Same arguments and result as downloadPdf.
     */
    fun downloadFile(pdfUrl: String, storagePath: String): Single<String> = downloadPdf(pdfUrl, storagePath)

    fun requestPdfUrl(entityId: String, limit: Int, title:String, fileName:String, persist:Boolean): Single<PdfUrlData> {
        // The entityId goes under a nested filter key, while limit, title, fileName and persist
        // sit at the top level of the body.
        val map = mapOf(
            "filter" to mapOf("entityId" to entityId), "limit" to limit,
            "title" to title,"fileName" to fileName,"persist" to persist
        )
        val params = AppUtils.toRequestBody(map)
        return microService.askPdfQuestion(params)
    }


    private fun saveToFile(body: ResponseBody, path: String): Single<String> {
        return Single.fromCallable(PdfFileWriter(path, body))
    }

    private class PdfFileWriter(private val filePath: String, private val body: ResponseBody) : Callable<String> {

        @Throws(java.lang.Exception::class)
        override fun call(): String {
            // An existing file at the path is overwritten, use closes both streams even if copying
            // throws, and any exception reaches subscribers as an error of the Single.
            FileOutputStream(filePath).buffered().use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output, 1024)
                }
            }
            return filePath
        }
    }
}
