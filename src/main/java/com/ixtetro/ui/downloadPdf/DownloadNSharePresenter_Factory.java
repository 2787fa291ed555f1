/*
 * Supplies DownloadNSharePresenter instances for Dagger from two providers, one for PdfAnalytics
 * and one for the DownloadPdfRepository. The constructor and create only keep the providers. Each
 * get() reads both and builds a new presenter, passing the analytics object first.
 */
package com.ixtetro.ui.downloadPdf;

import com.ixtetro.data.repository.DownloadPdfRepository;
import com.ixtetro.ui.downloadPdf.repository.PdfAnalytics;

public final class DownloadNSharePresenter_Factory implements dagger.internal.Factory<DownloadNSharePresenter> {
  private final javax.inject.Provider<PdfAnalytics> pdfAnalyticsProvider;

  private final javax.inject.Provider<DownloadPdfRepository> repositoryProvider;

  public DownloadNSharePresenter_Factory(
      javax.inject.Provider<PdfAnalytics> pdfAnalyticsProvider,
      javax.inject.Provider<DownloadPdfRepository> repositoryProvider) {
    this.pdfAnalyticsProvider = pdfAnalyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadNSharePresenter get() {
    // Both providers are resolved on every call, so each presenter gets whatever instances the
    // providers hand out at that moment.
    return new DownloadNSharePresenter(pdfAnalyticsProvider.get(), repositoryProvider.get());
  }

  public static DownloadNSharePresenter_Factory create(
      javax.inject.Provider<PdfAnalytics> pdfAnalyticsProvider,
      javax.inject.Provider<DownloadPdfRepository> repositoryProvider) {
    return new DownloadNSharePresenter_Factory(pdfAnalyticsProvider, repositoryProvider);
  }
}
