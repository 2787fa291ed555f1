/*
 * Builds PdfAnalytics objects, each wrapping an AnalyticsPublisher drawn from the stored provider
 * when get() runs. create and the constructor store that provider without reading it, and every
 * get() returns a new PdfAnalytics.
 */
package com.ixtetro.ui.downloadPdf.repository;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.internal.Factory;

public final class DownloadNShareRepository_Factory implements Factory<PdfAnalytics> {
  private final javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider;

  public DownloadNShareRepository_Factory(
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public PdfAnalytics get() {
    return new PdfAnalytics(analyticsPublisherProvider.get());
  }

  public static DownloadNShareRepository_Factory create(
      javax.inject.Provider<AnalyticsPublisher> analyticsPublisherProvider) {
    return new DownloadNShareRepository_Factory(analyticsPublisherProvider);
  }
}
