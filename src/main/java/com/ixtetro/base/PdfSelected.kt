/*
 * Action holding a PDF url and name, both private to the class.
 */
package com.ixtetro.base

class PdfSelected(private val pdfUrl: String, private val pdfName: String) : BaseAction()
