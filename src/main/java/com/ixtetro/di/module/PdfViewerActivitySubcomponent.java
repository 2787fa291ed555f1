/*
 * Declares the Dagger-Android injector for PdfViewerActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.pdfviewer.PdfViewerActivity;

import dagger.android.AndroidInjector;

public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {
  interface Factory extends AndroidInjector.Factory<PdfViewerActivity> { }
}
