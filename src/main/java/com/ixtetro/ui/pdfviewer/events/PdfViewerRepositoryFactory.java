/*
 * Dagger factory that puts an AnalyticsPublisher from its provider into a new
 * PdfViewerEventManager on every get(). Its output type matches the
 * Provider<PdfViewerEventManager> taken by PdfViewerViewModelFactory.
 */
package com.ixtetro.ui.pdfviewer.events;

import dagger.internal.Factory;

import com.ixtetro.analytics.AnalyticsPublisher;

import javax.inject.Provider;

public final class PdfViewerRepositoryFactory implements Factory<PdfViewerEventManager> {
  private final Provider<AnalyticsPublisher> repository;

  public PdfViewerRepositoryFactory(Provider<AnalyticsPublisher> repository) {
    this.repository = repository;
  }

  @Override
  public PdfViewerEventManager get() {
    return new PdfViewerEventManager(repository.get());
  }

  public static PdfViewerRepositoryFactory create(Provider<AnalyticsPublisher> repository) {
    return new PdfViewerRepositoryFactory(repository);
  }
}
