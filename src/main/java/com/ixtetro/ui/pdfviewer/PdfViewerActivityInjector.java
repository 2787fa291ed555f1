/*
 * Setters that fill a PdfViewerActivity with its analytics publisher, its
 * DispatchingAndroidInjector and its ViewModelProvider.Factory. Each method writes one field
 * without checks, and none reads another, so they can run in any order. A field stays unset until
 * its setter is called.
 */
package com.ixtetro.ui.pdfviewer;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

public final class PdfViewerActivityInjector {
  public static void injectRepository(PdfViewerActivity instance,
      AnalyticsPublisher repository) {
    instance.analyticsPublisher = repository;
  }

  public static void injectInjector(PdfViewerActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void injectViewModelFactory(PdfViewerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
