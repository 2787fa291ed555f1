package com.ixtetro.domain.whatsappsharing.interactor

import androidx.core.content.FileProvider
import com.ixtetro.IxteTro
import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.upload.repository.FileUploadRepository
import io.reactivex.Single
import java.io.File

/**
 * Downloads the image of a share into the app cache and gives its content URI, which the share
 * intent grants to WhatsApp; without a download repository (the graph has none until
 * DownloadRepositoryImpl compiles) it fails, and the share goes out with its text alone.
 */
class GetShareableImagePath(
    private val repository: FileUploadRepository?,
    private val shareImageRepository: DownloadRepository?
) {

    fun execute(imageUrl: String): Single<String> =
        (shareImageRepository?.getFileStream(imageUrl)
            ?: Single.error(IllegalStateException("no download repository"))).map { stream ->
            val file = File(IxteTro.INSTANCE.cacheDir, "ShareTempImage.png")
            stream.use { input -> file.outputStream().use { input.copyTo(it) } }
            FileProvider.getUriForFile(IxteTro.INSTANCE, "com.ixtetro.provider", file).toString()
        }
}
