package com.ixtetro.ui.downloadPdf

import com.ixtetro.data.repository.DownloadPdfRepository
import com.ixtetro.ui.downloadPdf.repository.PdfAnalytics

/**
 * The presenter of download-and-share's levels. Named only by its factory, which hands it the PDF analytics and
 * the repository; nothing in the tree calls it or says what it presents.
 */
class DownloadNSharePresenter(
    pdfAnalytics: PdfAnalytics,
    repository: DownloadPdfRepository
)
