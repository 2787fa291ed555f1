/*
 * Contract for uploading a file, either from an open stream or from a path plus extra form params,
 * with each upload yielding a String result. It also deletes a file by its URL.
 */
package com.ixtetro.domain.upload.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.InputStream
import java.util.HashMap

interface FileUploadRepository {

    fun uploadFile(inputStream: InputStream, fileName: String, mimeType: String): Single<String>
    fun uploadFileWithParams(
            filePath: String,
            fileName: String,
            mimeType: String,
            params: HashMap<String, String>
    ): Single<String>

    fun deleteFile(fileUrl: String): Completable

}
