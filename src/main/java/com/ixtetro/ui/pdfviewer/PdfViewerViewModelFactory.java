/*
 * Dagger factory for PdfViewerViewModel, built from the Application and a PdfViewerEventManager.
 * Both providers are stored and queried only inside get(), and each call creates a new view model.
 */
package com.ixtetro.ui.pdfviewer;

import android.app.Application;

import dagger.internal.Factory;

import com.ixtetro.ui.pdfviewer.events.PdfViewerEventManager;

import javax.inject.Provider;

public final class PdfViewerViewModelFactory implements Factory<PdfViewerViewModel> {
  private final Provider<Application> application;

  /**
   * Supplies the PdfViewerEventManager passed as the view model's second constructor argument.
   */
  private final Provider<PdfViewerEventManager> repositoryFactory;

  public PdfViewerViewModelFactory(Provider<Application> application,
      Provider<PdfViewerEventManager> repositoryFactory) {
    this.application = application;
    this.repositoryFactory = repositoryFactory;
  }

  @Override
  public PdfViewerViewModel get() {
    // The application is resolved before the event manager. If it throws, the event manager
    // provider is never called.
    return new PdfViewerViewModel(application.get(), repositoryFactory.get());
  }

  public static PdfViewerViewModelFactory create(Provider<Application> application,
      Provider<PdfViewerEventManager> repositoryFactory) {
    return new PdfViewerViewModelFactory(application, repositoryFactory);
  }
}
