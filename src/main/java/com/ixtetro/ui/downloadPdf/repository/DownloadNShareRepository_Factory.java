package com.ixtetro.ui.downloadPdf.repository;

import com.ixtetro.analytics.AnalyticsPublisher;

import d.a.c_2;

/**
 * Despite its name, this factory builds PdfAnalytics, a new instance per get call.
 */
public final class DownloadNShareRepository_Factory implements c_2<PdfAnalytics> {
  private final f.a.a<AnalyticsPublisher> analyticsPublisherProvider;

  public DownloadNShareRepository_Factory(
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
  }

  @Override
  public PdfAnalytics get() {
    return new PdfAnalytics(analyticsPublisherProvider.get());
  }

  public static DownloadNShareRepository_Factory create(
      f.a.a<AnalyticsPublisher> analyticsPublisherProvider) {
    return new DownloadNShareRepository_Factory(analyticsPublisherProvider);
  }
}
