/*
 * Callback contract for PDF screens: only onResult must be implemented, and both open actions
 * default to doing nothing.
 */
package com.ixtetro.ui.mypdf

interface PdfActionListener {
    fun openUrl(url: String) = Unit

    fun openFile(filePath: String) = Unit
    fun onResult(any: Any)
}
