/*
 * Wraps the PDF listing of one directory in a Callable so it can run off the main thread; the
 * result may be null.
 */
package com.ixtetro.ui.mypdf

import com.ixtetro.utils.FileUtils
import java.io.File
import java.util.concurrent.Callable

class FileListCallable(private val path: String) : Callable<Array<File>?> {
    override fun call(): Array<File>? = FileUtils.listPdfFiles(path)
}
