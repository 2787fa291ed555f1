package com.ixtetro.ui.downloadPdf;

import com.ixtetro.data.repository.DownloadPdfRepository;
import com.ixtetro.ui.downloadPdf.repository.PdfAnalytics;

/**
 * Builds a new DownloadNSharePresenter on every get call from the analytics and repository
 * providers.
 */
public final class DownloadNSharePresenter_Factory implements d.a.c_2<DownloadNSharePresenter> {
  private final f.a.a<PdfAnalytics> pdfAnalyticsProvider;

  private final f.a.a<DownloadPdfRepository> repositoryProvider;

  public DownloadNSharePresenter_Factory(
      f.a.a<PdfAnalytics> pdfAnalyticsProvider,
      f.a.a<DownloadPdfRepository> repositoryProvider) {
    this.pdfAnalyticsProvider = pdfAnalyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadNSharePresenter get() {
    // Argument order follows the constructor: PDF analytics first, then repository.
    return new DownloadNSharePresenter(pdfAnalyticsProvider.get(), repositoryProvider.get());
  }

  public static DownloadNSharePresenter_Factory create(
      f.a.a<PdfAnalytics> pdfAnalyticsProvider,
      f.a.a<DownloadPdfRepository> repositoryProvider) {
    return new DownloadNSharePresenter_Factory(pdfAnalyticsProvider, repositoryProvider);
  }
}
