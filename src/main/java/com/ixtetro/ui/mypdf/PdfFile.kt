/*
 * Pairs a display name with the full path of one PDF; data-class equality compares both fields.
 */
package com.ixtetro.ui.mypdf

data class PdfFile(val fileName: String, val filePath: String)
