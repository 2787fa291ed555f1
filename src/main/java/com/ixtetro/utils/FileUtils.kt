package com.ixtetro.utils

import android.content.Context
import com.ixtetro.AppUtils
import java.io.File

/**
 * Files of the app: names, existence, the PDFs of a folder, the temporary files of uploads.
 */
object FileUtils {

    /** The same helpers, as some callers reach them. */
    val Instance: FileUtils get() = this

    fun getFileName(path: String?): String = path.orEmpty().substringAfterLast('/')

    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun isFileExists(path: String?) = fileExists(path)

    fun isFilePresent(path: String?) = fileExists(path)

    fun isPathValid(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isDirectory

    /** The folder [name] under [parent], created when missing. */
    fun ensureDirectory(parent: File?, name: String): File {
        val directory = File(parent, name)
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    /** Whether the folder [name] under the path [parent] exists or could be created. */
    fun ensureDirectory(parent: String, name: String): Boolean = ensureDirectory(File(parent), name).isDirectory

    fun listPdfFiles(path: String?): Array<File>? =
        File(path.orEmpty()).listFiles { file -> file.isFile && file.name.endsWith(".pdf", true) }?.sortedBy { it.name }?.toTypedArray()

    /** The app's folder for files that it writes before uploading them. */
    fun getOutputDirectory(context: Context): File = ensureDirectory(context.cacheDir, "uploads")

    fun deleteTempFiles(context: Context) {
        getOutputDirectory(context).listFiles()?.forEach { it.delete() }
    }
}
