/*
 * Action carrying a single publicly readable PDF url string and nothing else.
 */
package com.ixtetro.base

class PdfShared(val pdfUrl: String) : BaseAction()
